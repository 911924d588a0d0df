package query

import app.paging.LazyPagingItems
import paging.NearbyListState

/** The car picker's paged catalogue state before its pager publishes one. */
fun searchQuery(): LazyPagingItems<Any?> = NearbyListState.initial()
