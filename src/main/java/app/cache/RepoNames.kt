package app.cache

import app.session2.SessionLifecycleClient
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stores [items] in the cache under their keys and publishes it, as [SessionLifecycleClient.b]
 * does with no query key.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> SessionLifecycleClient.delegateWithList(items: List<T>, keyOf: (T) -> Any?) =
    SessionLifecycleClient.b(this, null, items) { keyOf(it as T) }

/** The cache's published item list, as [SessionLifecycleClient.i] returns it with no query key. */
@Suppress("UNCHECKED_CAST")
suspend fun SessionLifecycleClient.loadRemotePagedActivities(): MutableStateFlow<List<Any?>> =
    SessionLifecycleClient.i(this, null) as MutableStateFlow<List<Any?>>
