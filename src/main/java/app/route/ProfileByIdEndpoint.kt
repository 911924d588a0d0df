package app.route

/**
 * Another user's public profile, the id appended as a path segment: base URL plus "/v1/users/profile/public", read once when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object ProfileByIdEndpoint : Route(Route.baseUrl.value + "/v1/users/profile/public")
