/*
 * Moves an Animatable offset at once by startOffset and clamps the result to the range -limit to
 * 0. It is a suspend block, so it can be passed to CoroutineScope.launch.
 */
package action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class DecayAnimationCoroutine(
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val startOffset: Float,

    private val limit: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var next = offsetState.value + startOffset
        // Keep the offset between -limit and 0
        next = next.coerceIn(-limit, 0f)
        // snapTo jumps without animating. For example, value -30, startOffset -50 and limit 60
        // give -80, which is clamped to -60. limit must not be negative, or coerceIn throws
        // because its minimum is above its maximum.
        offsetState.snapTo(next)
    }


}
