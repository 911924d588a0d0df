package route

import app.route.Route

/**
 * Base URL plus "/v1/pins/list": the users pinned now. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object PinListRoute : Route(Route.baseUrl.value + "/v1/pins/list") {
    override fun toString(): String = "PinList"
}
