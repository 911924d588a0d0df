package app.theme

import app.route.Route

/**
 * Theme screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ThemeScreen : Route("https://links.example/theme") {
    override fun toString(): String = "ThemeScreen"
}
