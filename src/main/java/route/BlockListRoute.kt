package route

import app.route.Route

/**
 * Base URL plus "/v1/users/block": the users this account blocked, a page at a time. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object BlockListRoute : Route(Route.baseUrl.value + "/v1/users/block") {
    override fun toString(): String = "BlockList"
}
