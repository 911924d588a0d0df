/*
 * Turns the animated swipe offset into a horizontal IntOffset by rounding the current float to
 * whole pixels; for example, 12.6 becomes 13. Every mode returns the same result, and the Density
 * argument is not read.
 */
package app.chat.items

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetProvider(
    private val offsetValue: Animatable<Float, AnimationVector1D>,
    private val mode: Int
) {

    operator fun invoke(offset: Density,): IntOffset {
        when (mode) {
            VARIANT_START -> { return IntOffset(offsetValue.value.roundToInt(), 0) }
            VARIANT_END -> { return IntOffset(offsetValue.value.roundToInt(), 0) }
            else -> { return IntOffset(offsetValue.value.roundToInt(), 0) }
        }
    }
    companion object {
        const val VARIANT_START = 0
        const val VARIANT_END = 1
    }
}
