package app.route

/**
 * Where the device's FCM token is stored for push messages: base URL plus
 * "/v1/users/profile/fcm", read once when the object is first loaded.
 */
object FcmTokenEndpoint : Route(Route.baseUrl.value + "/v1/users/profile/fcm")
