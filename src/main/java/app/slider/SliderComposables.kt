/*
 * Provides a slider drawn on a Canvas and a helper that picks a window size class from the screen
 * width. ProgressSlider maps taps and drags along the x axis to a value in valueRange and reports
 * it through onProgressChange. It keeps no value of its own, so the caller must pass the new value
 * back in for the thumb to move. SliderTrackDrawer does the drawing and SliderDragHandler does the
 * drag handling.
 */
package app.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.download.ComposeUtils
import app.layout.WindowSize
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize

object SliderComposables {
    @Composable
    fun ProgressSlider(
        showSteps: Boolean,
        modifier: Modifier,
        value: Float,
        onProgressChange: (Float) -> Unit,
        valueRange: ClosedFloatingPointRange<Float>,
        enabled: Boolean,
    ) {
        val dragState = remember { mutableStateOf(false) }
        val activeColor = MaterialTheme.colorScheme.background.copy(alpha = 0.6f)
        val inactiveColor = MaterialTheme.colorScheme.primary
        val stepColor = MaterialTheme.colorScheme.outline
        val thumbColor = MaterialTheme.colorScheme.onSurfaceVariant
        Canvas(
            modifier =
                modifier
                    .padding(24.dp)
                    .pointerInput(valueRange, onProgressChange) {
                        // A tap moves the value to the tapped position.
                        detectTapGestures { offset ->
                            val fraction = (offset.x / size.width).coerceIn(0f, 1f)
                            // Example: with a width of 200 px and a range of 0..10, a tap at x =
                            // 50 gives fraction 0.25 and value 2.5; taps past either edge clamp to
                            // 0 or 10.
                            onProgressChange((valueRange.endInclusive - valueRange.start) * fraction + valueRange.start)
                        }
                    }.pointerInput(
                        Unit,
                        remember(valueRange, onProgressChange) {
                            // Remembered per valueRange and callback, so a new handler is built
                            // only when one of these changes.
                            SliderDragHandler(dragState, valueRange, onProgressChange)
                        },
                    ),
            onDraw =
                remember(valueRange, value, enabled, activeColor, showSteps, stepColor, inactiveColor, thumbColor) {
                    // Rebuilt whenever the value, range, flags or any color changes, so each new
                    // value gives a new onDraw lambda and a redraw.
                    SliderTrackDrawer(value, valueRange, enabled, activeColor, showSteps, stepColor, inactiveColor, thumbColor)
                },
        )
    }

    @Composable
    fun pickIndicatorByWidth(): WindowSize {
        val width: Float = ComposeUtils.getScreenWidthDp()
        // Each upper bound is exclusive: 249.9 dp is compact, 250 dp is medium, and anything from
        // 600 dp up is large.
        return when {
            width < 250f -> CompactWindowSize()
            width < 400f -> MediumWindowSize()
            width < 600f -> ExpandedWindowSize()
            else -> LargeWindowSize()
        }
    }
}
