package routes

import app.route.Route

/**
 * Explore screen, one of the five top-level screens. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ExploreScreen : Route("https://links.example/explore") {
    override fun toString(): String = "ExploreScreen"
}
