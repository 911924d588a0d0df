@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.security

import kotlin.uuid.formatBytesInto

/** kotlin.uuid's hex formatting of a Uuid half, as Uuid names it. */
object AppHelpers {
    /** Writes bytes [startIndex]..[endIndex] of [value] as hex digits into [dst] from [dstOffset]. */
    @JvmStatic
    fun encodeLongChunk(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
        value.formatBytesInto(dst, dstOffset, startIndex, endIndex)
}
