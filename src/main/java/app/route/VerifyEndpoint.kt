package app.route

/**
 * Base URL plus "/v1/users/auth/verify": e-mail verification with the emailed code (VerifyBody).
 * Built once, when the object is first loaded; later base URL updates leave it unchanged.
 */
object VerifyEndpoint : Route(Route.baseUrl.value + "/v1/users/auth/verify") {
    override fun toString(): String = "Verify"
}
