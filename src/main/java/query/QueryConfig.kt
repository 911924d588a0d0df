package query

/**
 * Upload progress as two counts: [first] bytes sent so far of [second] bytes in all (0 when the
 * size is not known).
 */
class QueryConfig(@JvmField val first: Long, @JvmField val second: Long) {
    /** The part sent so far, e.g. 256 of 1024 bytes gives 0.25. */
    val fraction: Double
        get() = first.toDouble() / second
}
