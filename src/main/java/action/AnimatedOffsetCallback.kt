/*
 * Turns a pointer listener that receives a change and a Float into a coroutine launcher. Each call
 * starts one new coroutine in the given scope that moves offsetState, and kind chooses which
 * coroutine runs. The pointer change is ignored, and the Float and delta are passed on unchanged.
 * Earlier launches are not cancelled, so quick repeated calls can run side by side.
 */
package action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnimatedOffsetCallback(
    private val scope: CoroutineScope,
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val delta: Float,
    private val kind: Int
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(unused: PointerInputChange, velocityPxPerSecond: Float) {
        // kind 0 picks DecayAnimationCoroutine, which takes the Float as the amount added to the
        // offset. Every other value, including negative ones, picks AlternateDragOffsetCoroutine.
        when (kind) {
            0 -> scope.launch(
                block = DecayAnimationCoroutine(
                    offsetState,
                    velocityPxPerSecond,
                    delta
                )
            )
            else -> scope.launch(
                block = AlternateDragOffsetCoroutine(
                    offsetState,
                    velocityPxPerSecond,
                    delta
                )
            )
        }
    }
}
