package app.ranges

/** kotlin.ranges.RangesKt, as the callers name it. */
object RangeUtils {
    /** Float.coerceAtMost(maximumValue). */
    @JvmStatic
    fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
