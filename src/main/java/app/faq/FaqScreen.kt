package app.faq

import app.route.Route

/**
 * Faq screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object FaqScreen : Route("https://links.example/faq") {
    override fun toString(): String = "FaqScreen"
}
