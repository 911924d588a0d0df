/*
 * Waits two seconds, then clears the state holder and the loading flow, and shows the success
 * message through the snackbar state at Success level.
 */
package app.balance

import app.actions.LogLevel
import app.actions.SnackbarState
import app.strings.Errors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class SuccessDelayAction(
    private val state: B0.g0_2<Boolean>,
    private val loadingState: MutableStateFlow<Boolean>,
    private val notifier: SnackbarState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        state.value = false
        loadingState.value = false
        notifier.showMessage(LogLevel.Success, Errors.successMessage.e())
    }
}
