/*
 * Jumps the offset to its target without animating, then calls the completion callback after the
 * snap returns.
 */
package app.chat.items

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateOffsetJob(offsetAnimatable: Animatable<Float, AnimationVector1D>,targetOffset: Float,onFinished: () -> Unit) {
    offsetAnimatable.snapTo(targetOffset)
    onFinished()
}
