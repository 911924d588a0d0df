package app.route

/**
 * Base URL plus "/v1/home/like": likes a user (a like back makes a match). Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object LikeUserEndpoint : Route(Route.baseUrl.value + "/v1/home/like") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url

    override fun toString(): String = "LikeUser"
}
