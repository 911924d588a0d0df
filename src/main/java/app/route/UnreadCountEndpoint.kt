package app.route

/**
 * How many support answers are unread, with the last ticket message: base URL plus
 * "/v1/tickets/unread", read once when the object is first loaded.
 */
object UnreadCountEndpoint : Route(Route.baseUrl.value + "/v1/tickets/unread")
