package app.common

import app.session2.SessionLifecycleClient

/** Stores [items] in the list cache under their keys and publishes it ([SessionLifecycleClient.b], no query key). */
suspend fun emitOnce(store: SessionLifecycleClient, items: List<Any?>, keyOf: (Any?) -> Any?) =
    SessionLifecycleClient.b(store, null, items, keyOf)
