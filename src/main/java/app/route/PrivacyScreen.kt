package app.route

/**
 * Privacy screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object PrivacyScreen : Route("https://links.example/privacy") {
    override fun toString(): String = "PrivacyScreen"
}
