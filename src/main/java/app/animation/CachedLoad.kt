package app.animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Returns the value cached in [store] under [key], or loads it with [loader] and caches it.
 */
class CachedLoad(
    private val store: BoundedMap,
    private val key: String,
    private val loader: ReferenceDispatcher
) {
    suspend operator fun invoke(): Any? {
        // Removing a hit and putting it back moves the key to the newest position, so eviction
        // reaches it last.
        val cached = store.remove(key)
        if (cached != null) store.put(key, cached)
        if (cached != null) return cached
        val fresh = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> loader(cont) }
        if (fresh != null) store.put(key, fresh)
        return fresh
    }
}
