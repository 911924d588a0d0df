package app.media

import app.route.Route

/**
 * Media screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object MediaScreen : Route("https://links.example/media") {
    override fun toString(): String = "MediaScreen"
}
