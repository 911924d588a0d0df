package app.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the snackbar after a short delay and hides it again once its duration has passed.
class TimedFlagSetter(
    private val state: SnackbarState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snackbar = state
        delay(300L)
        snackbar.visible.value = true
        // Total visible time equals the duration: 2500 gives 300 ms waiting plus 2200 ms shown.
        // Durations under 300 make the delay negative, which returns immediately.
        delay(snackbar.duration.value - 300)
        // Clearing the trigger removes Content from composition.
        snackbar.dismissTrigger.value = false
        snackbar.visible.value = false
    }
}
