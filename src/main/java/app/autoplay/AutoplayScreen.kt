package app.autoplay

import app.route.Route

/**
 * Autoplay screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object AutoplayScreen : Route("https://links.example/autoplay") {
    override fun toString(): String = "AutoplayScreen"
}
