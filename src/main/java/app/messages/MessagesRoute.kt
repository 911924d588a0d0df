package app.messages

import app.route.Route

/**
 * Messages route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object MessagesRoute : Route("https://links.example/messages") {
    override fun toString(): String = "MessagesRoute"
}
