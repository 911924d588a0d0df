package app.route

/**
 * Base URL plus "/v1/pins": GET lists the pin plans, POST buys one with coins. Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object CalbeTiaEndpoint : Route(Route.baseUrl.value + "/v1/pins") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url

    override fun toString(): String = "CalbeTia"
}
