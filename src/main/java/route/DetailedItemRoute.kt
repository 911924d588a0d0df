package route

import app.route.Route

/**
 * Base URL plus "/v1/activity/dislike": DELETE with the id appended undoes a dislike. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object DetailedItemRoute : Route(Route.baseUrl.value + "/v1/activity/dislike") {
    override fun toString(): String = "DetailedItem"
}
