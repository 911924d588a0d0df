/*
 * Keeps at most ten String-keyed entries in one LinkedHashMap, where a successful get moves its
 * key to the newest position, so put evicts whichever key was least recently inserted or read.
 */
package app.animation

import java.util.LinkedHashMap

@Suppress("TooManyFunctions")
class BoundedMap : MutableMap<String, Any> {
    private val map = LinkedHashMap<String, Any>()
    private val maxSize = 10
    private val mutexCache = MutexCache<String, Any>()

    override fun putAll(from: Map<out String, Any>) = from.forEach { (k, v) -> put(k, v) }
    override fun get(key: String): Any? {
        // Removing then reinserting a found key moves it to the end of the iteration order; a
        // missing key returns null and changes nothing.
        val cached = map.remove(key)
        if (cached != null) map[key] = cached
        return cached
    }
    override fun remove(key: String): Any? = map.remove(key)
    override fun isEmpty(): Boolean = map.isEmpty()
    override val entries get() = map.entries
    override val size: Int get() = map.size
    override val keys get() = map.keys
    override val values get() = map.values
    override fun clear() = map.clear()
    override fun put(key: String, value: Any): Any? {
        if (maxSize < 1) return value
        // Evicts the oldest keys while more than maxSize entries are held.
        val previous = map.put(key, value)
        // Ten entries plus a new key make eleven, so the first key drops out, while replacing an
        // existing key evicts nothing.
        while (maxSize < map.size) map.remove(map.keys.first())
        return previous
    }

    override fun containsKey(key: String): Boolean = map.containsKey(key)
    override fun containsValue(value: Any): Boolean = map.containsValue(value)
}
