package app.selection

/** What the selection screen asks of SelectionViewModel. */
typealias SelectionEvent = ListAction

/** Adds the item when absent and removes it when chosen. */
typealias ToggleItem = AddItem

/** A new search text; the results follow 300 ms later. */
typealias UpdateQuery = SearchTextChange

/** Sends the chosen items' codes as the profile's interests. */
data object SaveSelection : ListAction()

/** SelectionViewModel.uiState: where the screen stands; it starts here. */
data object EmptyUiState
