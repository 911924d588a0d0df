package text

/** The outlined string concatenations the compiled screens call. */
object TextHelpers {
    /** [value] in decimal followed by [text]: 3 and " x " give "3 x ". */
    @JvmStatic
    fun concat(value: Int, text: String): String = value.toString() + text
}

/** The outlined concatenation (the string form of the second after the first) under the name the log texts call. */
typealias TextJoin = shared.SharedHelpers
