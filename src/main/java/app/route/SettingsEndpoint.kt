package app.route

/**
 * The account settings (GET), read by RemoteApi.deleteAccount.
 * Base URL plus "/v1/users/settings", built once, when the object is first loaded; later base URL
 * updates leave it unchanged.
 */
object SettingsEndpoint : Route(Route.baseUrl.value + "/v1/users/settings") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url

    override fun toString(): String = "Settings"
}
