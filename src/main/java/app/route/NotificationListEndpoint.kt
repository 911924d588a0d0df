package app.route

/**
 * Base URL plus "/v1/notifications": the in-app notifications, page by page. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object NotificationListEndpoint : Route(Route.baseUrl.value + "/v1/notifications") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url
    override fun toString(): String = "NotificationList"
}
