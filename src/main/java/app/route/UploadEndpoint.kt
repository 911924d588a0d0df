package app.route

/**
 * A new support ticket (POST multipart: the "data" JSON part and image files): base URL plus "/v1/tickets", read once when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object UploadEndpoint : Route(Route.baseUrl.value + "/v1/tickets")
