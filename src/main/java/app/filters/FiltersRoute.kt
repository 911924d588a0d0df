package app.filters

import app.route.Route

/**
 * Filters route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object FiltersRoute : Route("https://links.example/filters") {
    override fun toString(): String = "FiltersRoute"
}
