package app.selection

/**
 * An action on the selection list: a new search query, or an item added or removed.
 */
sealed class ListAction
