package paging

import app.paging.LazyPagingItems

/** A chat list's paging state: what its pager ([app.paging.SyncController]) publishes. */
typealias PagedListState = LazyPagingItems<Any?>

/** The empty state a chat list holds until its pager publishes one. */
fun PagedListState(): PagedListState = NearbyListState.initial()

/** A pager's published state as the sticker sync reads it back (`pagingState().value`). */
typealias PagingUiState = LazyPagingItems<Any?>
