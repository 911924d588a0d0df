package route

import app.route.Route

/**
 * Base URL plus "/v1/users/block": DELETE with the id appended unblocks a user. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object RelatedItemRoute : Route(Route.baseUrl.value + "/v1/users/block") {
    override fun toString(): String = "RelatedItem"
}
