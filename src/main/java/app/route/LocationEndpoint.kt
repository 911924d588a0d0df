package app.route

/**
 * The user's position (PUT LocationBody): base URL plus "/v1/users/profile/location", read once
 * when the object is first loaded; later base URL updates leave it unchanged.
 */
object LocationEndpoint : Route(Route.baseUrl.value + "/v1/users/profile/location")
