package app.tips

import app.route.Route

/**
 * Tips route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object TipsRoute : Route("https://links.example/tips") {
    override fun toString(): String = "TipsRoute"
}
