package app.route

/**
 * The user's reward list (which one-time rewards were received, the daily streak): base URL plus
 * "/v1/users/rewards", read once when the object is first loaded.
 */
object RewardsEndpoint : Route(Route.baseUrl.value + "/v1/users/rewards") {
    @JvmField
    val PATH: String = route
}
