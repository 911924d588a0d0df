package app.ranges

/** kotlin.ranges.RangesKt, as the callers name it. */
typealias RangeUtils = units.Units

typealias FloatRange = ClosedFloatingPointRange<Float>

/** start..endInclusive: the closed Float range. */
fun FloatRange(start: Float, endInclusive: Float): FloatRange = start..endInclusive
