package app.chatsettings

import app.route.Route

/**
 * Chat settings screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ChatSettingsScreen : Route("https://links.example/chatSettings") {
    override fun toString(): String = "ChatSettingsScreen"
}
