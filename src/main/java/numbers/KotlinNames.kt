package numbers

/** kotlin.ranges.RangesKt, as the callers name it. */
object Floats {
    /** Float.coerceAtMost(maximumValue). */
    @JvmStatic
    fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
