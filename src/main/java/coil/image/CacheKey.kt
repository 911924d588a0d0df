package coil.image

/**
 * Equality, hash code and string form use only [key].
 */
class CacheKey(
    val key: String,
    val namespace: String,
    val variant: String,
    val format: String,
    val locale: String,
) {
    /**
     * Keys differing only in namespace, variant, format or locale are equal and share one map
     * slot.
     */
    override fun equals(other: Any?) = this === other || other is CacheKey && other.key == key

    override fun hashCode() = key.hashCode()

    override fun toString() = key
}
