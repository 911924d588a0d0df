package ads

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown of a timed house ad (AdBannerView.showCountdown's effect): [elapsed] grows by a
 * tenth of a second every 100 ms until it reaches [duration] seconds, then [onDurationEnded] runs.
 */
class CountdownTimer(
    private val elapsed: MutableState<Float>,
    private val duration: Float,
    private val onDurationEnded: () -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (elapsed.value < duration) {
            delay(100)
            elapsed.value = elapsed.value + 0.1f
        }
        onDurationEnded()
    }
}
