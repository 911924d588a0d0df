package app.viewer

import app.route.Route

/**
 * Viewer route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ViewerRoute : Route("https://links.example/viewer") {
    override fun toString(): String = "ViewerRoute"
}
