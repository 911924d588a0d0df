/*
 * Runs when a drag on a message ends. It decides from the current offset whether to open the reply
 * box, then springs the offset back to 0 in every case.
 */
package action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.serialization.MessageModel
import app.chat3.ShowMessageReplayBox
import kotlinx.coroutines.CoroutineScope

internal class ShakeAnimationCoroutine(
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val onShake: (ShowMessageReplayBox) -> Unit,
    private val onClick: MessageModel

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dragged past 60% of the threshold: open the reply box, then spring back
        if (offsetState.value < -threshold * 0.6f) {
            // The trigger needs the offset to be strictly below -0.6 × threshold. With threshold
            // 100, -61 opens the reply box and -60 does not. The callback runs before the
            // spring-back starts.
            onShake(ShowMessageReplayBox(onClick))
        }
        // animateTo suspends until the offset reaches 0 or the coroutine is cancelled.
        offsetState.animateTo(0f)
    }


}
