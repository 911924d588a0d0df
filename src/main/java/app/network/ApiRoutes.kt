package app.network

import app.route.Route

/**
 * Backend routes the repositories read by path. Each is built once, when its object is first
 * loaded; later base URL updates leave it unchanged.
 */
sealed class ApiRoutes(val path: String) {
    /** Base URL plus "/v1/users/nearby": users near this account's location, by page and limit. */
    object Nearby : ApiRoutes(Route.baseUrl.value + "/v1/users/nearby")
}
