package shared

/** The outlined string concatenations the compiled screens call (A2.a_2.m). */
object SharedHelpers {
    /** The string form of [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = A2.a_2.m(first, second)
}
