/*
 * Turns a drag's pointer position into a slider value. It uses the absolute x of the change rather
 * than dragAmount, so the value follows the finger.
 */
package app.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

class SliderValueMapper(
    private val layout: PointerInputScope,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset,
    ) {
        val fraction =
            (
                change.position.x /
                    this
                        .layout.size.width
            ).coerceIn(
                0f,
                1f,
            )
        val range = valueRange
        val start = range.start
        // Example: a width of 300 px, x = 225 and a range of 10..20 give fraction 0.75 and value
        // 17.5; an x past either edge clamps to 10 or 20.
        val newValue = (range.endInclusive - start) * fraction + start
        onValueChange(newValue)
    }
}
