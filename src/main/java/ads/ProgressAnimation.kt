/*
 * Raises progress by 0.1 every 100 ms until it reaches target, calling onComplete on the step that
 * gets there.
 */
package ads

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ProgressAnimation(
    progress: MutableState<Float>,
    target: Float,
    onComplete: () -> Unit,
) {
    while (progress.value < target) {
        delay(100)
        progress.value += 0.1f
        if (progress.value >= target) onComplete()
    }
}
