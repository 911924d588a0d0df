package serializers

/**
 * Growable buffer of primitives: [size] elements are in use, [ensureCapacity] makes room and
 * [build] returns the array trimmed to [size].
 */
internal abstract class PrimitiveArrayBuilder {
    abstract var size: Int

    abstract fun ensureCapacity(requiredCapacity: Int = size + 1)

    abstract fun build(): Any
}
