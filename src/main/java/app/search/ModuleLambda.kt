package app.search

/**
 * What the search filter screen sends to SearchViewModel.onEvent: a picked filter, a changed
 * query or the submit. It holds no state of its own.
 */
abstract class ModuleLambda
