package app.route

/**
 * Base URL plus "/v1/users/auth/login": e-mail sign-up and sign-in (AuthBody; a new address gets
 * an account and a code). Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object LoginEndpoint : Route(Route.baseUrl.value + "/v1/users/auth/login") {
    override fun toString(): String = "Login"
}
