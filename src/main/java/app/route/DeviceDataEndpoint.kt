package app.route

/**
 * This device's data (PUT DeviceDataBody): base URL plus "/v1/users/profile/device", read once when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object DeviceDataEndpoint : Route(Route.baseUrl.value + "/v1/users/profile/device")
