package app.route

/**
 * Subscription screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SubscriptionScreen : Route("https://links.example/subscription") {
    override fun toString(): String = "SubscriptionScreen"
}
