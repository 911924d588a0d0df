package app.matches

import app.route.Route

/**
 * Matches route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object MatchesRoute : Route("https://links.example/matches") {
    override fun toString(): String = "MatchesRoute"
}
