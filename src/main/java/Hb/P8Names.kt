package Hb

/** kotlin.text's StringsKt (StringsJVM), as the callers name it. */
object v_2 {
    /** startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun n0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** decodeToString. */
    @JvmStatic
    fun c0(bytes: ByteArray): String = bytes.decodeToString()
}
