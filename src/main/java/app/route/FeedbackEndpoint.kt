package app.route

/**
 * The user's feedback on the app (PUT FeedbackBody): base URL plus "/v1/users/feedback", read once when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object FeedbackEndpoint : Route(Route.baseUrl.value + "/v1/users/feedback")
