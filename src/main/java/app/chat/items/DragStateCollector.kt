/*
 * Reads pointer events in an endless loop to drive a horizontal swipe on a chat row. Each pressed
 * move shifts the shared offset, clamped to 0..maxOffset, and updates the two flag states. On
 * release with a nonzero offset, swipeThresholdJob brings the row back to zero and may open the
 * delete dialog.
 */
package app.chat.items

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.LayoutDirection
import app.chat.database.GetChatListEntity
import app.chat2.ShowDeleteChatDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.dragStateCollector(layoutDirection: LayoutDirection,offsetAnimatable: Animatable<Float, AnimationVector1D>,maxOffset: Float,atStartState: MutableState<Boolean>, atEndState: MutableState<Boolean>,threshold: Float,enabled: Boolean,coroutineScope: CoroutineScope,onSwipe: (ShowDeleteChatDialog) -> Unit,item: GetChatListEntity) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.firstOrNull()
        if (change != null) {
            val offset = change.positionChange()
            if (offset != Offset.Zero && change.pressed) {
                // Flips the sign under RTL so that dragging toward the layout's end edge grows the
                // offset in both directions.
                val direction = if(layoutDirection == LayoutDirection.Rtl) -1 else 1
                val delta = direction * offset.x
                // For example, a value of 190 plus a delta of 30 with maxOffset 200 gives 200, and
                // a drag that would go below zero stops at 0.
                val newOffset = (offsetAnimatable.value + delta).coerceIn(0f, maxOffset)
                atStartState.value = newOffset == 0f
                // This is true while the new offset is below threshold, e.g. 50 against a
                // threshold of 80.
                atEndState.value = newOffset < threshold
                // The offset moves only when enabled is false and no other handler consumed the
                // change. The drag must also push outward or find the row already open, so a
                // backward drag on a closed row is left to others.
                if (!enabled && !change.isConsumed && (delta > 0f || offsetAnimatable.value > 0f)) {
                    change.consume()
                    coroutineScope.launch {
                        animateOffsetJob(offsetAnimatable,newOffset) {
                            // The change is already consumed above, before the launch.
                        }
                    }
                }
            }

            // Released: settle the swipe and report it if it went far enough
            if (!change.pressed) {
                // Releasing at offset 0 launches nothing.
                if (offsetAnimatable.value > 0f) {
                    coroutineScope.launch {
                        // maxOffset is passed as the threshold, so the dialog opens only past 60%
                        // of it; for example, maxOffset 200 needs more than 120.
                        swipeThresholdJob(offsetAnimatable,maxOffset,onSwipe,item)
                    }
                }
            }
        }
    }
}
