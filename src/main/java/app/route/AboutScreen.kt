package app.route

/**
 * About screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object AboutScreen : Route("https://links.example/about") {
    override fun toString(): String = "AboutScreen"
}
