package app.chat.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The event base of the pet picker (SetValueEvent extends it). */
typealias StateEvent = state.StateEvent

typealias DelayedRunner = app.util.fold.DelayedRunner

/** Told to the screen through FileUploadViewModel.eventChannel, once, after start. */
data object FileUploadEffect

/** FileUploadViewModel's start signal (kind 1, the only one constructed): sends FileUploadEffect. */
class b_2(
    private val viewModel: FileUploadViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { EventCollectCoroutine(viewModel) }
    }
}

/** Keeps each result of the pet update (DismissEvent first, then the outcome) as the pending result. */
class j_2(
    private val viewModel: FileUploadViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.pendingUrl.value = result
    }
}
