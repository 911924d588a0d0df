package app.route

/**
 * Feedback screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object FeedbackScreen : Route("https://links.example/feedback") {
    override fun toString(): String = "FeedbackScreen"
}
