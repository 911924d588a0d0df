/*
 * Draws the slider for one frame: first a full-width base track, then, when showSteps is set, a
 * filled segment from the left edge to the value's position and a round thumb at that point.
 * Colors switch on isEnabled.
 */
package app.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.motion.AppPalette

class SliderTrackDrawer(
    private val progress: Float,
    private val range: ClosedFloatingPointRange<Float>,
    private val isEnabled: Boolean,
    private val activeColor: Color,
    private val showSteps: Boolean,
    private val stepColor: Color,
    private val inactiveColor: Color,
    private val thumbColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val strokeWidth = with(scope) { 4.dp.toPx() }
        val thumbRadius = with(scope) { 8.dp.toPx() }
        val centerY = scope.size.height / 2
        // Maps progress linearly onto the width: a range of 0..10, progress 5 and a width of 200
        // px give 100 px; a progress below the range start gives a negative x.
        val progressX =
            scope.size.width * ((progress - range.start) / (range.endInclusive - range.start))
        val enabled = isEnabled
        scope.drawLine(
            if (enabled) AppPalette.trackHighlight else activeColor,
            Offset(0f, centerY),
            Offset(scope.size.width, centerY),
            strokeWidth,
            StrokeCap.Round,
        )
        val steps = showSteps
        val inactive = inactiveColor
        // The filled part and the thumb are drawn only when showSteps is set and progress is not
        // past the range end. At the end, the track shows filled with the thumb at its right edge.
        if (steps && progress <= range.endInclusive) {
            scope.drawLine(
                if (enabled) stepColor else inactive,
                Offset(0f, centerY),
                Offset(progressX, centerY),
                strokeWidth,
                StrokeCap.Round,
            )
        }
        if (steps && progress <= range.endInclusive) {
            // The thumb uses inactiveColor when enabled and thumbColor when disabled, while the
            // filled segment uses stepColor when enabled and inactiveColor when disabled.
            scope.drawCircle(
                if (enabled) inactive else thumbColor,
                thumbRadius,
                Offset(progressX, centerY),
            )
        }
    }
}
