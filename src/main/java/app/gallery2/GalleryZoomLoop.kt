/*
 * Handles one touch sequence, from the first press until no pointer is pressed, turning pinch and
 * drag events into the shared scale and offset values.
 */
package app.gallery2

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalleryZoomLoop(
    private val scale: MutableState<Float>,
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    private val userInputState: ScrollableState,
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitFirstDown()
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Zoom is a ratio of pointer spread; fingers moving from 100 to 150 px apart give 1.5,
            // so a scale of 1.2 becomes 1.8.
            scale.value *= event.calculateZoom()
            if (scale.value > 1f) {
                // The lock is launched rather than awaited, because its scroll suspends until the
                // enable request below cancels it.
                scope.launch(block = DisableUserInputSuspend(userInputState))
                val pan = event.calculatePan()
                offsetX.value += pan.x
                offsetY.value += pan.y
                scope.launch(block = EnableUserInputSuspend(userInputState))
            } else {
                // Shrinking to 1 or below snaps back to 1 with no offset, so the image is never
                // zoomed out past its fitted size.
                scale.value = 1f
                offsetX.value = 0f
                offsetY.value = 0f
            }
        } while (event.changes.any { it.pressed })
    }
}
