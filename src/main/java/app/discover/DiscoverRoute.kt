package app.discover

import app.route.Route

/**
 * Discover route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object DiscoverRoute : Route("https://links.example/discover") {
    override fun toString(): String = "DiscoverRoute"
}
