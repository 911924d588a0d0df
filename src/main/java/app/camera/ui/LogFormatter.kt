package app.camera.ui

/**
 * The shrinker's helper for enums it turned into ints: a value is its ordinal plus one, and 0
 * stands for null.
 */
object LogFormatter {
    /** The values of an enum with [count] constants, in declaration order. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    /** The ordinal of [value]; 0 (null) throws as calling ordinal() on null would. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) {
            throw NullPointerException()
        }
        return value - 1
    }

    /** The ordinal of [value], as the switch maps index by it. */
    @JvmStatic
    fun toIndex(value: Int): Int = ordinal(value)
}
