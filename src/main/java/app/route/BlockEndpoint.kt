package app.route

/**
 * Blocking a user (POST BlockUserBody): base URL plus "/v1/users/block", read once when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object BlockEndpoint : Route(Route.baseUrl.value + "/v1/users/block")
