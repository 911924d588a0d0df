package state

/** What the why-here picker sends to StateViewModel.onEvent, and what it tells the screen. */
abstract class StateEvent {
    /** The signal objects under the names the pet picker (FileUploadViewModel) reads them by. */
    companion object {
        val Submit: StateEvent get() = state.Submit
        val Idle: StateEvent get() = NoEvent
    }
}

/** Sends the chosen value to the backend. */
data object Submit : StateEvent()

/** Told to the screen through StateViewModel.eventChannel, once, after start. */
data object Refresh : StateEvent()

/** FileUploadViewModel.lastEvent from the start: nothing sent yet. */
data object NoEvent : StateEvent()
