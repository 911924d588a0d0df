package app.route

/**
 * Notifications screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object NotificationsScreen : Route("https://links.example/notifications") {
    override fun toString(): String = "NotificationsScreen"
}
