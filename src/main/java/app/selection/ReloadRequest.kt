package app.selection

/**
 * The one event of a selection screen: its results are to be loaded again.
 */
data object ReloadRequest
