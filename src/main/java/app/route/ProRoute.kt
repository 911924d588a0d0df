package app.route

/**
 * Buys the store pack [proId] with coins: base URL plus "/v1/store/{proId}". The backend moves the
 * coins and answers whether the purchase went through.
 */
class ProRoute(val proId: String) : Route(Route.baseUrl.value + "/v1/store/" + proId)
