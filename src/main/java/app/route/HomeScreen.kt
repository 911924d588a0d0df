package app.route

/**
 * Home screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object HomeScreen : Route("https://links.example/home") {
    override fun toString(): String = "HomeScreen"
}
