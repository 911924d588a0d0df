package app.calls

import app.route.Route

/**
 * Calls screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object CallsScreen : Route("https://links.example/calls") {
    override fun toString(): String = "CallsScreen"
}
