package action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.chat3.ShowMessageReplayBox
import app.serialization.MessageModel
import kotlinx.coroutines.CoroutineScope

/**
 * [ShakeAnimationCoroutine] mirrored: dragged past 60% of the threshold to the right opens the reply
 * box, then the offset springs back to 0.
 */
internal class StickerSheetDismissJob(
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val onShake: (ShowMessageReplayBox) -> Unit,
    private val message: MessageModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (offsetState.value > threshold * 0.6f) {
            onShake(ShowMessageReplayBox(message))
        }
        offsetState.animateTo(0f)
    }
}
