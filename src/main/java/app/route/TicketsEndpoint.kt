package app.route

/**
 * The user's support tickets, page by page: base URL plus "/v1/tickets", read once when the
 * object is first loaded.
 */
object TicketsEndpoint : Route(Route.baseUrl.value + "/v1/tickets")
