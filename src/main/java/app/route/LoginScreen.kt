package app.route

/**
 * Login screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object LoginScreen : Route("https://links.example/login") {
    override fun toString(): String = "LoginScreen"
}
