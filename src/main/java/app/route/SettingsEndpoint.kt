package app.route

/**
 * Base URL plus "/v1/users/settings": the account settings (GET). Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object SettingsEndpoint : Route(Route.baseUrl.value + "/v1/users/settings") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url
    override fun toString(): String = "Settings"
}
