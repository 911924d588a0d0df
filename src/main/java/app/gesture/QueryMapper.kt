package app.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The horizontal drag of [DragGestureHandler]: the offset follows the finger. The release is
 * action.DragAction (kind 2), which reads the offset against [threshold]; which of the distances
 * and actions the drag itself reads is not in the code.
 */
class QueryMapper(
    val offsetState: MutableState<Any?>,
    val minDistance: Float,
    val slop: Float,
    val threshold: Float,
    val onDragEnd: () -> Any?,
    val onCancel: () -> Any?,
    val onFling: () -> Any?,
    val swiped: MutableState<Any?>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        offsetState.value = (offsetState.value as Float) + dragAmount
    }
}
