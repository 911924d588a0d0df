package routes

import app.route.Route

/**
 * Library screen, one of the five top-level screens. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object LibraryScreen : Route("https://links.example/library") {
    override fun toString(): String = "LibraryScreen"
}
