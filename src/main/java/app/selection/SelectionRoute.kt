package app.selection

import app.route.Route

/**
 * Selection route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SelectionRoute : Route("https://links.example/selection") {
    override fun toString(): String = "SelectionRoute"
}
