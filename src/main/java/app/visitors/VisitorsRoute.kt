package app.visitors

import app.route.Route

/**
 * Visitors route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object VisitorsRoute : Route("https://links.example/visitors") {
    override fun toString(): String = "VisitorsRoute"
}
