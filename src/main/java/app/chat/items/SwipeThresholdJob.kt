/*
 * Animates a released swipe back to zero and then, if it had passed 60% of threshold, asks to
 * delete the item.
 */
package app.chat.items

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.chat.database.GetChatListEntity
import app.chat2.ShowDeleteChatDialog

suspend fun swipeThresholdJob(offsetAnimatable: Animatable<Float, AnimationVector1D>,threshold: Float,onSwipe: (ShowDeleteChatDialog) -> Unit,item: GetChatListEntity) {
    // Read before animateTo, which ends with the value at 0.
    val wasOverThreshold = offsetAnimatable.value > threshold * 0.6f
    offsetAnimatable.animateTo(0f)

    if (wasOverThreshold) {
        // A null viewName is passed as an empty string.
        onSwipe(ShowDeleteChatDialog(item.id, item.viewName ?: ""))
    }
}
