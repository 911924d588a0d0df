package app.route

/**
 * Base URL plus "/v1/users/auth/google": Google sign-in with the Google ID token
 * (GoogleAuthBody). Built once, when the object is first loaded; later base URL updates leave it
 * unchanged.
 */
object GoogleLoginEndpoint : Route(Route.baseUrl.value + "/v1/users/auth/google") {
    override fun toString(): String = "GoogleLogin"
}
