package app.sounds

import app.route.Route

/**
 * Sounds screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SoundsScreen : Route("https://links.example/sounds") {
    override fun toString(): String = "SoundsScreen"
}
