package app.balance

import app.actions.LogLevel
import app.actions.SnackbarState
import app.strings.Errors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** After a bought pack (ResultCollectSuspend): as SuccessDelayAction after a bought pin. */
class ResetLoadingAfterDelay(
    private val state: B0.g0_2<Boolean>,
    private val loadingState: MutableStateFlow<Boolean>,
    private val notifier: SnackbarState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        state.value = false
        loadingState.value = false
        notifier.showMessage(LogLevel.Success, Errors.successMessage.e())
    }
}
