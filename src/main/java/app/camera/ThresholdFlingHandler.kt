package app.camera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs

class ThresholdFlingHandler(
    val action: ButtonContent,
    val state: MutableState<Boolean>
) : (PointerInputChange, Float) -> Unit {
    /**
     * Fires on every qualifying drag event, in either direction. A drag of exactly 50 does
     * nothing.
     */
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        // Only a drag larger than the threshold switches the lens.
        if (abs(dragAmount) > 50) {
            toggleLensFacing(action, state)
        }

    }

}
