package app.bytes

/** kotlin.collections.ArraysKt, as the callers name it. */
object ByteLists {
    /** ByteArray.toList(). */
    @JvmStatic
    fun toList(bytes: ByteArray): List<Byte> = bytes.toList()
}
