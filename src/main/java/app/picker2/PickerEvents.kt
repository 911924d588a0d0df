package app.picker2

import androidx.lifecycle.viewModelScope
import app.result.RequestHolder
import kotlinx.coroutines.launch

/** What the children-count picker sends to PickerViewModel.handleEvent. */
abstract class PickerEvent

/** The option at [index] is now the selected one. */
data class SelectOptionEvent(val index: Int) : PickerEvent()

/** Saves the selected option to the profile. */
data object ConfirmSelectionEvent : PickerEvent()

/** PickerViewModel.uiState from the start. */
data object IdleState

/**
 * Keeps each result of the profile update as PickerViewModel's pending request state; a saved
 * count sends the picker's "done" event (EventCollector, from its own coroutine), which closes it.
 */
class UpdateResultHandler(
    private val viewModel: PickerViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.pendingRequest.value = result
        if (result is RequestHolder) viewModel.viewModelScope.launch(block = EventCollector(viewModel))
    }
}
