package action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** [DecayAnimationCoroutine] mirrored: the offset follows the drag and stays between 0 and limit. */
internal class AlternateDragOffsetCoroutine(
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val startOffset: Float,
    private val limit: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetState.snapTo((offsetState.value + startOffset).coerceIn(0f, limit))
    }
}
