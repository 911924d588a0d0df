package app.stories

import app.route.Route

/**
 * Stories route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object StoriesRoute : Route("https://links.example/stories") {
    override fun toString(): String = "StoriesRoute"
}
