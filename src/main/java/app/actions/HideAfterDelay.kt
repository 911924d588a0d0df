package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the content, waits for the exit animation, then notifies the owner.
class HideAfterDelay(
    private val owner: SettingsRepository,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.value = false
        // Visibility is cleared first. The 300 ms wait lets the exit animation play before the
        // owner's callback runs.
        delay(300L)
        owner.callback.invoke()
    }
}
