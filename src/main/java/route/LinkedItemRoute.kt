package route

import app.route.Route

/**
 * Base URL plus "/v1/activity/like": DELETE with the id appended undoes a like. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object LinkedItemRoute : Route(Route.baseUrl.value + "/v1/activity/like") {
    override fun toString(): String = "LinkedItem"
}
