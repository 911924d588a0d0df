package ads

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown of a timed house ad (AdBannerView.showCountdown's effect): [elapsed] grows by a
 * tenth of a second every 100 ms until it reaches [duration] seconds, then [onDurationEnded] runs.
 */
class CountdownTimer(
    private val elapsed: MutableState<*>,
    private val duration: Float,
    private val onDurationEnded: () -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val seconds = elapsed as MutableState<Float>
        while (seconds.value < duration) {
            delay(100)
            seconds.value = seconds.value + 0.1f
        }
        onDurationEnded()
    }
}
