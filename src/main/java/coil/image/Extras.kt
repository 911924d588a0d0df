/*
 * Wraps a map of extra values whose equality, hash and string form come from the map; EMPTY is a
 * shared instance over an empty map.
 */
package coil.image

internal class Extras(
    @JvmField val data: Map<Any, Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extras) return false
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "Extras(data=$data)"

    companion object {
        @JvmField val EMPTY = Extras(emptyMap())
    }
}
