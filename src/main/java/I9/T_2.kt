package I9

/**
 * compottie's LruMap as its gradient cache uses it: a holds the entries oldest first; a(key,
 * value) stores one, dropping the oldest while more than ten are held.
 */
class T_2 {
    @JvmField
    val a = LinkedHashMap<Any?, Any?>()

    private val limit = 10

    fun a(key: Any?, value: Any?): Any? {
        // With no capacity nothing is stored, and the given value is returned.
        if (limit < 1) return value
        while (limit < a.size) {
            if (a.remove(a.keys.firstOrNull()) == null) break
        }
        return a.put(key, value)
    }
}
