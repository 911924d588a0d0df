package app.updates

import app.route.Route

/**
 * Updates screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object UpdatesScreen : Route("https://links.example/updates") {
    override fun toString(): String = "UpdatesScreen"
}
