package app.sessions

import app.route.Route

/**
 * Sessions screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SessionsScreen : Route("https://links.example/sessions") {
    override fun toString(): String = "SessionsScreen"
}
