package app.dispatch

import java.nio.ByteBuffer

/**
 * Bytes gathered for one decode: the first [count] bytes of [bytes] are filled. [flush] decodes
 * them as UTF-8, throwing on a malformed sequence, and empties the buffer.
 */
class ByteBufferAccumulator(capacity: Int) {
    val bytes: Lazy<ByteArray> = lazy { ByteArray(capacity) }

    var count = 0

    fun flush(): String {
        try {
            return Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes.value, 0, count)).toString()
        } finally {
            count = 0
        }
    }
}
