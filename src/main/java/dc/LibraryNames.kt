package dc

import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.readString

/** kotlinx-io's buffer under its obfuscated name. */
typealias a_2 = kotlinx.io.Buffer

/** kotlinx-io's source under its obfuscated name. */
typealias i_2 = kotlinx.io.Source

/** kotlinx-io's source readers under their obfuscated holder name. */
object j_2 {
    /** Reads the rest of [source] as UTF-8 text. */
    @JvmStatic
    fun g(source: Source): String = source.readString()

    /** Reads [byteCount] bytes of [source], or all of it when [byteCount] is -1. */
    @JvmStatic
    fun f(source: Source, byteCount: Int): ByteArray =
        if (byteCount == -1) source.readByteArray() else source.readByteArray(byteCount)
}
