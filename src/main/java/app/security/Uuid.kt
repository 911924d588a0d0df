/*
 * Holds a 128-bit identifier as two longs, with equality, hashing and unsigned ordering over both
 * halves, and prints it in the hyphenated 36-character form.
 */
package app.security

import app.security.AppHelpers
import java.io.Serializable

class Uuid(
    val mostSignificantBits: Long,
    val leastSignificantBits: Long,
) : Comparable<Uuid>, Serializable {

    /**
     * Orders the halves as unsigned values. The xor with Long.MIN_VALUE flips the sign bit, so -1L
     * maps to Long.MAX_VALUE and sorts after 1L. The high half decides unless both are equal.
     */
    override fun compareTo(other: Uuid): Int =
        if (mostSignificantBits != other.mostSignificantBits) {
            (mostSignificantBits xor Long.MIN_VALUE).compareTo(other.mostSignificantBits xor Long.MIN_VALUE)
        } else {
            (leastSignificantBits xor Long.MIN_VALUE).compareTo(other.leastSignificantBits xor Long.MIN_VALUE)
        }

    override fun equals(other: Any?): Boolean =
        this === other || (other is Uuid &&
                mostSignificantBits == other.mostSignificantBits &&
                leastSignificantBits == other.leastSignificantBits)

    override fun hashCode(): Int =
        (mostSignificantBits xor leastSignificantBits).hashCode()

    override fun toString(): String {
        // Dashes go at indices 8, 13, 18 and 23, and the five encodeLongChunk calls write the
        // spans around them before the bytes are decoded as US-ASCII.
        val data = ByteArray(36)
        AppHelpers.encodeLongChunk(mostSignificantBits, data, 0, 0, 4)
        data[8] = '-'.code.toByte()
        AppHelpers.encodeLongChunk(mostSignificantBits, data, 9, 4, 6)
        data[13] = '-'.code.toByte()
        AppHelpers.encodeLongChunk(mostSignificantBits, data, 14, 6, 8)
        data[18] = '-'.code.toByte()
        AppHelpers.encodeLongChunk(leastSignificantBits, data, 19, 0, 2)
        data[23] = '-'.code.toByte()
        AppHelpers.encodeLongChunk(leastSignificantBits, data, 24, 2, 8)
        return String(data, Charsets.US_ASCII)
    }

    companion object {
        val NIL = Uuid(0L, 0L)
    }
}
