package viewmodel

/** Told to the drink picker's screen through ScreenViewModel.eventFlow, once, after start. */
data object StartupEvent

/** The drink picker's initial screen state, as ScreenViewModel starts with it. */
data object ButtonContent
