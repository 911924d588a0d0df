package app.session2

import Nb.b0_2
import Nb.o0_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The in-memory cache behind a paged list (variant 5 of the merged class u4.g_2, moved here
 * because its callers name it so): [a] holds the items loaded so far by key, in load order;
 * [b] publishes them as a list; [c] is the key of the next page to load (1 after a clear, null
 * once the last page is in); [d] is the query the stored items belong to.
 */
class SessionLifecycleClient {

    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    constructor(variant: Int) {
        when (variant) {
            5 -> {
                a = LinkedHashMap<Any?, Any?>()
                b = b0_2.c(emptyList<Any?>())
                c = b0_2.c(1L)
                d = b0_2.c(null)
            }
        }
    }

    /** The key of the next page to load, as the list screens set it. */
    @Suppress("UNCHECKED_CAST")
    val prefetchKey: MutableStateFlow<Long?>
        get() = c as MutableStateFlow<Long?>

    /** The same next-page key, under the name the notification list uses. */
    val tertiary: MutableStateFlow<Long?>
        get() = prefetchKey

    /** The same next-page key, as the merged list pager (MessageSyncWorker) reads it. */
    val nextId: MutableStateFlow<Long?>
        get() = prefetchKey

    /** The same next-page key, as the block and nearby lists' steps set it. */
    val secondary: MutableStateFlow<Long?>
        get() = prefetchKey

    val nextPage: MutableStateFlow<Long?>
        get() = prefetchKey

    /** Drops the item stored under [key] and publishes the rest. */
    suspend fun sendIfChanged(key: String?) = d(this, key)

    companion object {
        /** Drops the cached items and sets the next page back to the first ([c]). */
        @JvmStatic
        suspend fun reset(store: SessionLifecycleClient) = c(store)

        @JvmStatic
        suspend fun b(store: SessionLifecycleClient, key: String?, items: List<Any?>, keyOf: (Any?) -> Any?) {
            // A key different from the current one clears all stored items before the new ones are
            // added.
            if (key != (store.d as o0_2<Any?>).value) {
                c(store)
            }
            // With no items nothing more is published, although a clear triggered above has
            // already published.
            if (items.isEmpty()) {
                return
            }
            for (item in items) {
                val source = store.a as LinkedHashMap<Any?, Any?>
                val itemKey = keyOf(item)
                source[itemKey] = item
            }
            // The state is published once after the whole batch, not per item.
            store.e()
        }

        @JvmStatic
        suspend fun c(store: SessionLifecycleClient) {
            val source = store.a as LinkedHashMap<*, *>
            source.clear()
            val counter = store.c as o0_2<Any?>
            // After a clear the counter c is set back to 1.
            counter.value = 1L
            store.e()
        }

        @JvmStatic
        suspend fun d(store: SessionLifecycleClient, key: String?) {
            val source = store.a as LinkedHashMap<*, *>
            source.remove(key)
            store.e()
        }

        @JvmStatic
        suspend fun i(store: SessionLifecycleClient, key: String?): o0_2<Any?> {
            if (key != (store.d as o0_2<Any?>).value) {
                c(store)
            }
            return store.b as o0_2<Any?>
        }
    }

    suspend fun e() {
        val state = b as o0_2<Any?>
        // The stored items in load order; an item stored again under its key keeps its place.
        val value = (a as LinkedHashMap<*, *>).values.toList()
        state.value = value
    }
}
