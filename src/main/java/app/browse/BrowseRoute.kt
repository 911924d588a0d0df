package app.browse

import app.route.Route

/**
 * Browse route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object BrowseRoute : Route("https://links.example/browse") {
    override fun toString(): String = "BrowseRoute"
}
