package app.picker

/** What the number picker sends to NumberPickerViewModel.onEvent. */
sealed class PickerEvent {
    /** The option at [index] is now the selected one. */
    data class SelectEvent(val index: Int) : PickerEvent()

    /** Saves the selected number to the profile. */
    data object ConfirmEvent : PickerEvent()
}

/** NumberPickerViewModel.uiState: Idle from the start. */
sealed class UiState {
    data object Idle : UiState()
}
