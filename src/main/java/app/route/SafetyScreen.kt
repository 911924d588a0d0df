package app.route

/**
 * Safety screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SafetyScreen : Route("https://links.example/safety") {
    override fun toString(): String = "SafetyScreen"
}
