package app.ui.state

/**
 * What the health screen sends to StateViewModel.handleEvent: a picked value or the submit.
 * It holds no state of its own.
 */
sealed class UiEvent
