package app.boost

import app.route.Route

/**
 * Boost route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object BoostRoute : Route("https://links.example/boost") {
    override fun toString(): String = "BoostRoute"
}
