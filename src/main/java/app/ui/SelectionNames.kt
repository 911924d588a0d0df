package app.ui

import app.core.initialPagingState
import app.paging.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** The selection screen's paged results. */
typealias VerticalDivider = LazyPagingItems<Any?>

/**
 * The paged state before a pager publishes one, in the compiled form with defaults: a set bit of
 * [mask] takes the default (bit 0 a scope of its own that only carries the list's signals, bits 1
 * and 2 no placeholders).
 */
fun LazyPagingItems.Companion.create(
    scope: CoroutineScope?,
    placeHoldersBefore: Int,
    placeHoldersAfter: Int,
    mask: Int
): LazyPagingItems<Any?> = initialPagingState(
    if (mask and 1 != 0 || scope == null) CoroutineScope(EmptyCoroutineContext) else scope,
    if (mask and 2 != 0) 0 else placeHoldersBefore,
    if (mask and 4 != 0) 0 else placeHoldersAfter,
)
