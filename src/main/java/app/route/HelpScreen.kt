package app.route

/**
 * Help screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object HelpScreen : Route("https://links.example/help") {
    override fun toString(): String = "HelpScreen"
}
