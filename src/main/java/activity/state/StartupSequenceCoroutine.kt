package activity.state

import androidx.lifecycle.viewModelScope
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import storage.StorageFetchSuspend
import kotlin.coroutines.Continuation

/**
 * The activity screen's start sequence (CollectorsCoroutine launches it): the current pin loads
 * once; FetchEventSuspend stores it and asks once more after an error (repeatGetPinCurrent).
 */
class StartupSequenceCoroutine(
    private val viewModel: UndoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        flow(StorageFetchSuspend(viewModel.repository.storage, null))
            .onEach(FetchEventSuspend(viewModel, null) as suspend (Result) -> Unit)
            .launchIn(viewModel.viewModelScope)
    }
}
