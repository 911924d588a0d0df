package app.route

/**
 * The number of unread in-app notifications (GET).
 * Base URL plus "/v1/notifications/count", built once, when the object is first loaded; later base URL
 * updates leave it unchanged.
 */
object NotificationCountEndpoint : Route(Route.baseUrl.value + "/v1/notifications/count") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url

    override fun toString(): String = "NotificationCount"
}
