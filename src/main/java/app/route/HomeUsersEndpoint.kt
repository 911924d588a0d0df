package app.route

/**
 * Base URL plus "/v1/home": the home deck of users, filtered by the query (country and originality filters cost coins). Built once, when the object is first loaded; later base URL updates
 * leave it unchanged.
 */
object HomeUsersEndpoint : Route(Route.baseUrl.value + "/v1/home") {
    /** The full address, as the remote API reads it. */
    val PATH: String
        get() = url

    override fun toString(): String = "HomeUsers"
}
