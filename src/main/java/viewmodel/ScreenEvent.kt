package viewmodel

/** What the drink picker sends to ScreenViewModel.handleEvent. */
abstract class ScreenEvent {
    /** Loads the current choice. */
    data object Load : ScreenEvent()
}
