package Eb

/** kotlin.ranges.IntRange. */
typealias g_2 = IntRange
