package app.route

import app.route.Route

/**
 * Start screen: the first route, shown before the profile decides where to go. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object StartScreen : Route("https://links.example/start") {
    override fun toString(): String = "StartScreen"
}
