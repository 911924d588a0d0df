package app.util

/**
 * Collects path segments for [uri.PathSegments]: the array is made on the first [add] with room
 * for [capacity] entries and doubles when full. [separator] is the character the caller split on.
 */
class SegmentBuilder(@JvmField val separator: Char, @JvmField val capacity: Int) {

    @JvmField
    var segments: Array<String?>? = null

    @JvmField
    var size: Int = 0

    fun add(segment: String) {
        var current = segments
        if (current == null) {
            current = arrayOfNulls(capacity)
        } else if (size + 1 == current.size) {
            current = current.copyOf(current.size * 2)
        }
        current[size++] = segment
        segments = current
    }
}
