package app.likes

import app.route.Route

/**
 * Likes route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object LikesRoute : Route("https://links.example/likes") {
    override fun toString(): String = "LikesRoute"
}
