package state

/** What the why-here picker sends to StateViewModel.onEvent, and what it tells the screen. */
abstract class StateEvent

/** Sends the chosen value to the backend. */
data object Submit : StateEvent()

/** Told to the screen through StateViewModel.eventChannel, once, after start. */
data object Refresh : StateEvent()
