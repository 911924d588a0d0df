package app.balance

import app.actions.SnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** After a bought pack (ResultCollectSuspend): SuccessDelayAction, as after a bought pin. */
class ResetLoadingAfterDelay(
    state: B0.g0_2<Boolean>,
    loadingState: MutableStateFlow<Boolean>,
    notifier: SnackbarState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit by SuccessDelayAction(state, loadingState, notifier)
