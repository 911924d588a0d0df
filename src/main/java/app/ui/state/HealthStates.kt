package app.ui.state

/** StateViewModel.pendingState from the start: nothing is being submitted. */
data object InitialState

/** Sent through StateViewModel.eventChannel after a submit's result arrives. */
data object NavigateEvent

/** Sends the picked health value to the backend. */
data object SubmitEvent : UiEvent()
