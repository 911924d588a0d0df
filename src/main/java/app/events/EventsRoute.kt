package app.events

import app.route.Route

/**
 * Events route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object EventsRoute : Route("https://links.example/events") {
    override fun toString(): String = "EventsRoute"
}
