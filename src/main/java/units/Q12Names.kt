@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.sp

/** kotlin.ranges.RangesKt and TextUnitKt, as these callers name them (a TextUnit as its packed value). */
object Units {
    /** Float.coerceAtMost(maximumValue). */
    @JvmStatic
    fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** [value].sp */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
