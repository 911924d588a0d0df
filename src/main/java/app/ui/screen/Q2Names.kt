@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import kotlin.uuid.formatBytesInto

/** Library functions under the merged holder name their callers use (AppHelpers). */
object AppHelpers {
    /**
     * kotlin.uuid's formatBytesInto: writes bytes [startIndex] until [endIndex] of [value] as
     * lowercase hex into [dst] from [dstOffset], two characters a byte.
     */
    @JvmStatic
    fun encodeLongChunk(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
        value.formatBytesInto(dst, dstOffset, startIndex, endIndex)
}
