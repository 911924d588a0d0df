package routing

/**
 * The next parameter or wildcard segment of a route pattern: [type] 0 static, 1 regexp,
 * 2 parameter, 3 wildcard; [start] and [end] its bounds in the pattern; [tail] the char after it
 * ('/' when it ends the pattern); [text] the anchored regexp of a type-1 segment; [key] the
 * parameter's name.
 */
class Segment(
    @JvmField val tail: Char,
    @JvmField val type: Int,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val text: String,
    @JvmField val key: String = "",
)
