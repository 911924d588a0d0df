package app.pagination

import paging.NearbyListState

/** A pager's published state as the coins screen holds it. */
typealias PageState = app.paging.LazyPagingItems<Any?>

/** The empty state the coins screen holds until its pager publishes one. */
fun PageState(): PageState = NearbyListState.initial()
