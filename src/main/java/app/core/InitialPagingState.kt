package app.core

import app.paging.LazyPagingItems
import app.paging.LoadStateNotLoading
import kotlinx.coroutines.CoroutineScope

/**
 * The state a pager starts from: no items, no total, neither side loading nor at its end, and
 * the given numbers of placeholders before and after the items.
 */
fun <T> initialPagingState(
    scope: CoroutineScope,
    placeHoldersBefore: Int,
    placeHoldersAfter: Int,
): LazyPagingItems<T> = LazyPagingItems(
    scope,
    emptyList(),
    null,
    LoadStateNotLoading(false),
    LoadStateNotLoading(false),
    placeHoldersBefore,
    placeHoldersAfter,
)
