package app.route

/**
 * Account screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object AccountScreen : Route("https://links.example/account") {
    override fun toString(): String = "AccountScreen"
}
