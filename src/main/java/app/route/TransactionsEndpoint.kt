package app.route

/**
 * The coin history, page by page and by transaction type: base URL plus "/v1/users/transactions",
 * read once when the object is first loaded.
 */
object TransactionsEndpoint : Route(Route.baseUrl.value + "/v1/users/transactions") {
    @JvmField
    val PATH: String = route
}
