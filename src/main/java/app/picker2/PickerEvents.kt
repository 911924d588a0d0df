package app.picker2

/** What the children-count picker sends to PickerViewModel.handleEvent. */
abstract class PickerEvent

/** The option at [index] is now the selected one. */
data class SelectOptionEvent(val index: Int) : PickerEvent()

/** Saves the selected option to the profile. */
data object ConfirmSelectionEvent : PickerEvent()

/** PickerViewModel.uiState from the start. */
data object IdleState

/** Keeps each result of the profile update as PickerViewModel's pending request state. */
class UpdateResultHandler(
    private val viewModel: PickerViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.pendingRequest.value = result
    }
}
