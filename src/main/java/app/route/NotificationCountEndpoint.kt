package app.route

/**
 * Base URL plus "/v1/notifications/count": how many in-app notifications are unread. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object NotificationCountEndpoint : Route(Route.baseUrl.value + "/v1/notifications/count") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url
    override fun toString(): String = "NotificationCount"
}
