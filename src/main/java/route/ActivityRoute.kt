package route

import app.route.Route

/**
 * Base URL plus "/v1/activity/{type}": one of the activity lists (likedYou, likes, dislikes,
 * matches), a page at a time. The base URL is read when the route is made.
 */
class ActivityRoute(type: String) : Route(Route.baseUrl.value + "/v1/activity/" + type) {
    override fun toString(): String = "Activity"
}
