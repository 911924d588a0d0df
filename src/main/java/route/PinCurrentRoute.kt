package route

import app.route.Route

/**
 * Base URL plus "/v1/pins/current": the pin (profile boost) running now. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object PinCurrentRoute : Route(Route.baseUrl.value + "/v1/pins/current") {
    override fun toString(): String = "PinCurrent"
}
