package Hb

typealias n_2 = Regex

/** kotlin.text.Charsets. */
object b_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
