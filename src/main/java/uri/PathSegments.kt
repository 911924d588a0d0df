package uri

/**
 * The decoded segments of a URI path: the first [size] entries of [segments], read-only.
 */
class PathSegments(@JvmField val size0: Int, @JvmField val segments: Array<String?>?) : AbstractList<String>() {

    override val size: Int
        get() = size0

    override fun get(index: Int): String {
        if (index >= size0) throw IndexOutOfBoundsException()
        return segments!![index]!!
    }

    companion object {
        @JvmField
        val EMPTY = PathSegments(0, null)
    }
}
