package activity.state

import androidx.lifecycle.viewModelScope
import app.proxy.fetchResult
import app.result.DismissEvent
import app.result.ErrorEvent
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/**
 * The second request of the screen's start (ViewModelAction 0): the pinned users. The result goes
 * into pinListResult; after an error while repeatGetPinList is set, the flag clears and the list
 * is asked for once more, as the current pin's FetchEventSuspend does.
 */
class SecondaryEmitCoroutine(
    private val viewModel: UndoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pinList().onEach { result ->
            viewModel.uiState.value = viewModel.getState().withPinListResult(result)
            if (result is ErrorEvent && viewModel.getState().repeatGetPinList) {
                viewModel.uiState.value = viewModel.getState().withRepeatGetPinList(false)
                invoke(scope)
            }
        }.launchIn(viewModel.viewModelScope)
    }

    private fun pinList(): Flow<Result> {
        val storage = viewModel.repository.storage
        return flow {
            emit(DismissEvent())
            emit(fetchResult(storage.apiService) { storage.repository.service.getPinList() })
        }
    }
}
