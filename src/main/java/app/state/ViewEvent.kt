package app.state

/** What the religion picker sends to StateViewModel.onEvent. */
abstract class ViewEvent

/** Sends the chosen religion to the backend. */
data object Save : ViewEvent()
