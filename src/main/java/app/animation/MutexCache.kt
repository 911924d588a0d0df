package app.animation

import java.util.LinkedHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Mutex-guarded map; [getOrLoad] also serializes loads per key with a reference-counted lock.
 * [K] and [V] are the key and value types its callers keep in it (String keys); [capacity] is the
 * map's initial capacity.
 */
class MutexCache<K, V>(capacity: Int = 16) {
    private val mutex = Mutex()
    private val map = LinkedHashMap<String, Any>(capacity)
    suspend fun <T> getOrLoad(key: String, loader: suspend () -> Any?): T {
        val entry = mutex.withLock {
            val entry = (map[key] ?: RefCountedLock().also { map[key] = it }) as RefCountedLock
            // The count rises under the map lock before the caller waits on the key lock, so the
            // entry cannot be removed while a caller still waits on it.
            entry.count++
            entry
        }
        return try {
            entry.mutex.withLock { @Suppress("UNCHECKED_CAST") (loader() as T) }
        } finally {
            // This runs even when the loader throws. The entry is dropped once its last user
            // leaves, so keys do not pile up.
            mutex.withLock {
            entry.count--
            if (entry.count <= 0) map.remove(key)
        }
        }
    }

    suspend fun remove(key: String): Any? { return mutex.withLock { map.remove(key) } }
    suspend fun put(key: String, entry: Any) { mutex.withLock { map[key] = entry } }
    suspend fun size(): Int { return mutex.withLock { map.size } }
    suspend fun clear() { mutex.withLock { map.clear() } }
    /** Atomically map each entry to [transform] under the lock — safe against concurrent writers. */
    suspend fun <T> mapToList(transform: (entry: Map.Entry<String, Any>) -> T): List<T> =
        mapEntriesTo(ArrayList(size()), transform)

    suspend fun <T> mapEntriesTo(
        destination: ArrayList<T>,
        transform: (entry: Map.Entry<String, Any>) -> T
    ): ArrayList<T> = mutex.withLock {
        // Results are appended to destination, which is not cleared first.
        for (entry in map.entries) destination.add(transform(entry))
        destination
    }
}
