package app.state

/** StateViewModel.defaultState: the religion page's save state, Idle from the start. */
sealed class SaveState {
    data object Idle : SaveState()
}

/** Sent once through StateViewModel.fetchChannel, 100 ms after the page starts. */
data object FetchEvent
