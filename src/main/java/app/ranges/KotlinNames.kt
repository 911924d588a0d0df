package app.ranges

/** kotlin.ranges.RangesKt, as the callers name it. */
object RangeUtils {
    /** Float.coerceAtMost(maximumValue). */
    @JvmStatic
    fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}

typealias FloatRange = ClosedFloatingPointRange<Float>

/** start..endInclusive: the closed Float range. */
fun FloatRange(start: Float, endInclusive: Float): FloatRange = start..endInclusive
