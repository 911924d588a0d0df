package app.search.model

/** The job catalogue's search results as the job picker shows them (SearchViewModel.uiState). */
typealias SearchResults = app.paging.LazyPagingItems<Any?>
