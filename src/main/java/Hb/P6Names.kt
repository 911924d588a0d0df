package Hb

/** kotlin.text.StringsKt, the members called under R8's names. */
object o_2 {
    /** StringsKt.substring(String, IntRange). */
    @JvmStatic
    fun X0(text: String, range: IntRange): String = text.substring(range)
}
