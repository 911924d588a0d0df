package numbers

/** kotlin.ranges.RangesKt, as the callers name it. */
typealias Floats = app.ranges.RangeUtils
