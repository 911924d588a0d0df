package app.route

/**
 * Base URL plus "/v1/users/auth/logout": signs the user out (GET). Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object LogoutEndpoint : Route(Route.baseUrl.value + "/v1/users/auth/logout") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url
    override fun toString(): String = "Logout"
}
