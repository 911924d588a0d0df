package app.animation2

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** androidx.compose.foundation.gestures.DragGestureDetectorKt */
object I_2 {
    /**
     * detectHorizontalDragGestures in compiled form, onDragStart and onDragCancel left at their
     * defaults (mask 5): returns COROUTINE_SUSPENDED while the gesture loop runs.
     */
    @JvmStatic
    fun d(
        scope: PointerInputScope,
        onDragEnd: () -> Unit,
        onHorizontalDrag: (PointerInputChange, Float) -> Unit,
        continuation: Continuation<Unit>,
        mask: Int
    ): Any? = suspend {
        scope.detectHorizontalDragGestures(onDragEnd = onDragEnd, onHorizontalDrag = onHorizontalDrag)
    }.startCoroutineUninterceptedOrReturn(continuation)
}
