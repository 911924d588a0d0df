package scroll

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** androidx.compose.foundation.gestures.DragGestureDetectorKt, as app.gesture.DragGestureHandler calls it. */
object MoreSeenUiState {
    /**
     * detectHorizontalDragGestures in compiled form, onDragStart and onDragCancel left at their
     * defaults (mask 5), as app.animation2.I_2.d has it.
     */
    @JvmStatic
    fun detectDrag(
        scope: PointerInputScope,
        onDragEnd: () -> Unit,
        onHorizontalDrag: (PointerInputChange, Float) -> Unit,
        continuation: Continuation<Unit>,
        mask: Int
    ): Any? = app.animation2.I_2.d(scope, onDragEnd, onHorizontalDrag, continuation, mask)
}
