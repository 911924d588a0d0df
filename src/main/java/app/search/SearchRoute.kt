package app.search

import app.route.Route

/**
 * Search route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SearchRoute : Route("https://links.example/search") {
    override fun toString(): String = "SearchRoute"
}
