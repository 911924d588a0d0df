/*
 * Connects Compose drag detection to the slider. dragState is true from the start of a drag until
 * it ends or is cancelled, and SliderValueMapper turns each drag movement into a value.
 */
package app.slider

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SliderDragHandler(
    private val dragState: MutableState<Boolean>,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { dragState.value = true },
            onDragEnd = { dragState.value = false },
            onDragCancel = { dragState.value = false },
            onDrag = SliderValueMapper(this, valueRange, onValueChange),
        )
    }
}
