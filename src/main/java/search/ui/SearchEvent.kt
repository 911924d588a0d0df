package search.ui

/** What the search picker sends to SearchViewModel.handleEvent. */
abstract class SearchEvent {
    /** Sends the chosen item to the backend. */
    data object Refresh : SearchEvent()
}

/** Told to the screen through SearchViewModel.eventChannel once the choice is saved. */
data object SearchSignal
