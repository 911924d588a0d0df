package app.translation

import app.route.Route

/**
 * Translation screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object TranslationScreen : Route("https://links.example/translation") {
    override fun toString(): String = "TranslationScreen"
}
