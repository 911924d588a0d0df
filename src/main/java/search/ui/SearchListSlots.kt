package search.ui

import app.paging.LazyPagingItems

/** The items loaded so far, as the list builder counts them. */
internal val <T> LazyPagingItems<T>.snapshot: List<T> get() = items

/** The result list's fixed rows: the gap after the items and the card shown while a page loads. */
internal object SearchListSlots {
    @JvmField
    val itemSpacer = SearchItemContent

    @JvmField
    val footer = SearchBlockContent.SpacedDivider
}
