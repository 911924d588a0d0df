package app.route

/**
 * Reporting a user (POST UserReportBody): base URL plus "/v1/users/report", read once when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object ServiceLocator : Route(Route.baseUrl.value + "/v1/users/report")
