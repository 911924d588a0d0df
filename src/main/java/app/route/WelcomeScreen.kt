package app.route

/**
 * Welcome screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object WelcomeScreen : Route("https://links.example/welcome") {
    override fun toString(): String = "WelcomeScreen"
}
