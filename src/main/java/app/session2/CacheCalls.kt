package app.session2

/**
 * The list cache's static calls ([SessionLifecycleClient]'s companion: [SessionLifecycleClient.i],
 * [SessionLifecycleClient.b]) under the names the list pager's steps give them.
 */
object CacheCalls {
    /** The cache's published item list, with no query key. */
    suspend fun runSuspending(store: SessionLifecycleClient) = SessionLifecycleClient.i(store, null)

    /** Stores [items] under their keys and publishes the cache, with no query key. */
    suspend fun delegateWithList(store: SessionLifecycleClient, items: List<Any?>, keyOf: (Any?) -> Any?) =
        SessionLifecycleClient.b(store, null, items, keyOf)

    suspend fun withList(clientId: SessionLifecycleClient, models: List<Any?>, wrapper: (Any?) -> Any?) =
        SessionLifecycleClient.b(clientId, null, models, wrapper)
}
