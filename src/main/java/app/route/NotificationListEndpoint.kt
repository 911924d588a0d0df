package app.route

/**
 * The in-app notifications, page by page (GET ?page).
 * Base URL plus "/v1/notifications", built once, when the object is first loaded; later base URL
 * updates leave it unchanged.
 */
object NotificationListEndpoint : Route(Route.baseUrl.value + "/v1/notifications") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url

    override fun toString(): String = "NotificationList"
}
