package app.route

/**
 * Backend routes without a class of their own. Each is base URL plus its path, read once when the
 * object is first loaded.
 */
object Routes {
    /** The store's packs, page by page and by type: base URL plus "/v1/store". */
    val storeItems = Route(Route.baseUrl.value + "/v1/store")
}
