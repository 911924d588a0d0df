/*
 * Builds a log line when invoked: kind picks a tag that is prefixed to text, so the formatting
 * happens only when a caller evaluates the object. Kind 14 passes text to fd.a_2 inside a
 * single-element list. Kind 17 returns parsed path segments instead of a string.
 */
package app.realtime

import uri.PathSegments
import uri.PercentCodec
import app.util.SegmentBuilder

class LogMessage(
    @JvmField val text: String?,
    @JvmField val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            // A null text is interpolated as the word null, as in every string branch here.
            0 -> "Socket.io --> $text"
            1 -> "Profile cache updated -> $text"
            2 -> "Account cache updated -> $text"
            3 -> "ChatRepo -> $text"
            4 -> "find chat -> $text"
            5 -> "find user -> $text"
            6 -> "Ktor -> account cache -> $text"
            7 -> "FCM New token -> $text"
            8 -> "chat id s $text"
            9 -> "New Server Address $text"
            10 -> "Chat PagingSource -> $text"
            11 -> "Instant Message PagingSource -> $text"
            12 -> "Message Mediator -> $text"
            13 -> "FCM Token is ---->>> $text"
            14 -> fd.a_2(arrayListOf<Any?>(text))
            15 -> "User is in chatId -> $text"
            16 -> "set new year $text"
            // Example: "/a//b/c" yields three segments, a, b and c; the empty piece between the
            // two slashes is skipped by the pos < i check.
            17 -> {
                // Splits the text on '/' and decodes every non-empty segment.
                val path = text
                var result: PathSegments = PathSegments.EMPTY
                if (path != null) {
                    val sb = SegmentBuilder('\u0000', 10)
                    var pos = 0
                    while (true) {
                        val i = path.indexOf('/', pos)
                        if (i <= -1) break
                        if (pos < i) {
                            val segment = PercentCodec.decode(path.substring(pos, i), false, false)
                            sb.add(segment)
                        }
                        pos = i + 1
                    }
                    // Picks up the piece after the last slash, which the loop never adds because
                    // no further slash follows it.
                    if (pos < path.length) {
                        val segment = PercentCodec.decode(path.substring(pos), false, false)
                        sb.add(segment)
                    }
                    val segments = sb.segments
                    // A null text, or a builder that reports no segments array, leaves the result
                    // as PathSegments.EMPTY.
                    if (segments != null) {
                        result = PathSegments(sb.size, segments)
                    }
                }
                result
            }
            18 -> "AdManager -> $text"
            19 -> "Audio Player -> $text"
            else -> "Audio Recorder -> $text"
        }
}
