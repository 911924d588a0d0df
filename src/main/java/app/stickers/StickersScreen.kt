package app.stickers

import app.route.Route

/**
 * Stickers screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object StickersScreen : Route("https://links.example/stickers") {
    override fun toString(): String = "StickersScreen"
}
