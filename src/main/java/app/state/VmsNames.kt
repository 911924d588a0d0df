package app.state

import paging.NearbyListState

/** The job picker's paged catalogue state, as its pager publishes it. */
typealias SearchUiState = app.paging.LazyPagingItems<Any?>

/** The catalogue's state before its pager publishes one. */
fun SearchUiState(): SearchUiState = NearbyListState.initial()
