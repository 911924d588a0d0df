package paging

import app.core.initialPagingState
import app.paging.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** The nearby list's paging state before its pager publishes one. */
object NearbyListState {
    /**
     * No items and no placeholders, neither side loading nor at its end. No pager listens to its
     * signals, so its own scope only carries them.
     */
    fun initial(): LazyPagingItems<Any?> = initialPagingState(CoroutineScope(EmptyCoroutineContext), 0, 0)
}
