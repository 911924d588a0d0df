package app.route

/**
 * Terms screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object TermsScreen : Route("https://links.example/terms") {
    override fun toString(): String = "TermsScreen"
}
