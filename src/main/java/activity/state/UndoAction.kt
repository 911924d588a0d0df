package activity.state

/**
 * Common supertype for the events the activity screen sends to its view model; FetchList asks for
 * one list (by its type) to be loaded again.
 */
abstract class UndoAction
