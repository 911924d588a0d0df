package Hb

typealias n_2 = Regex

/** kotlin.text.Charsets. */
object b_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}

/** kotlin.text.StringsKt, as the callers name it. */
object o_2 {
    /** StringsKt.substring(String, IntRange). */
    @JvmStatic
    fun X0(text: String, range: IntRange): String = text.substring(range)

    /** CharSequence.lastIndex. */
    @JvmStatic
    fun x0(text: CharSequence): Int = text.lastIndex

    /** CharSequence.contains(other, ignoreCase). */
    @JvmStatic
    fun s0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** CharSequence.split(delimiters, ignoreCase = false, limit) with the defaults of split$default (mask bit 4: limit). */
    @JvmStatic
    fun R0(text: CharSequence, limit: Int, mask: Int, delimiters: Array<String>): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = if (mask and 4 != 0) 0 else limit)

    /** CharSequence.trim(). */
    @JvmStatic
    fun g1(text: CharSequence): CharSequence = text.trim()

    /** String.drop(n). */
    @JvmStatic
    fun u0(n: Int, text: String): String = text.drop(n)
}

/** kotlin.text.StringsKt (JVM part), as the callers name it. */
object v_2 {
    /** String.startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun n0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** ByteArray.decodeToString(). */
    @JvmStatic
    fun c0(bytes: ByteArray): String = bytes.decodeToString()
}
