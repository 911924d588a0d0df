package app.route

/**
 * Language screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object LanguageScreen : Route("https://links.example/language") {
    override fun toString(): String = "LanguageScreen"
}
