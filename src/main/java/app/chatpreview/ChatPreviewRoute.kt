package app.chatpreview

import app.route.Route

/**
 * Chat preview route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ChatPreviewRoute : Route("https://links.example/chatPreview") {
    override fun toString(): String = "ChatPreviewRoute"
}
