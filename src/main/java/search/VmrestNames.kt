package search

import app.paging.PageState
import paging.NearbyListState

/** The country picker's list before its first page: no items, nothing loaded yet. */
fun countrySearchResponse(): PageState = NearbyListState.initial()
