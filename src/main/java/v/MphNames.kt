package v

/** R8's string-concatenation outline, as the callers name it. */
object u_2 {
    /** [first] followed by [second]. */
    @JvmStatic
    fun d(first: String?, second: String?): String = first + second
}
