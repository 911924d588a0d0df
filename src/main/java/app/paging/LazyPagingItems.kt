/*
 * Holds one immutable snapshot of paged items with their append and prepend load states, and turns
 * UI calls into signals on shared flows that a loader can collect. Reading an item through getItem
 * publishes its index as an append signal, while refresh and prepend publish bare Unit signals.
 * Because each instance creates its own flows, a copy does not share signals with the instance it
 * came from.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

data class LazyPagingItems<T>(
    val scope: CoroutineScope,
    @JvmField
    val items: List<T>,
    val totalItems: Long?,
    @JvmField
    val appendLoadState: LoadState,
    @JvmField
    val prependLoadState: LoadState,
    val placeHoldersBefore: Int,
    val placeHoldersAfter: Int,
) {
    /**
     * Emits the index in a launched coroutine without waiting; the replay-one, drop-oldest flow
     * never suspends, so a late collector sees only the most recent index.
     */
    fun getItem(index: Int): T {
        scope.launch {
            _appendSignals.emit(index)
        }

        return items[index]
    }

    fun hasLoadingState(): Boolean =
        appendLoadState is LoadStateLoading || prependLoadState is LoadStateLoading

    /**
     * True only when both sides are idle with the end reached and items is empty; the is-checks
     * smart-cast the load states so endOfPaginationReached can be read.
     */
    fun isEndOfPagination(): Boolean =
        appendLoadState is LoadStateNotLoading &&
                prependLoadState is LoadStateNotLoading &&
                appendLoadState.endOfPaginationReached &&
                prependLoadState.endOfPaginationReached &&
                items.isEmpty()

    fun refresh() {
        scope.launch {
            _refreshSignals.emit(Unit)
        }
    }

    fun prepend() {
        scope.launch {
            _prependSignals.emit(Unit)
        }
    }

    init {
        // Leading placeholders are built here but not kept
        buildList { repeat(placeHoldersBefore) { add(Placeholder(it)) } }
    }

    /**
     * Holds only placeHoldersAfter placeholders, numbered from 0 upward.
     */
    val snapshotItems = buildList {
        repeat(placeHoldersAfter) { add(Placeholder(it)) }
    }

    private val _appendSignals = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val appendSignals: SharedFlow<Int> = _appendSignals

    /**
     * With no replay or buffer, emit waits for the current subscribers, and a signal sent while
     * none are collecting is lost.
     */
    private val _prependSignals = MutableSharedFlow<Unit>()
    val prependSignals: SharedFlow<Unit> = _prependSignals

    private val _refreshSignals = MutableSharedFlow<Unit>()
    val refreshSignals: SharedFlow<Unit> = _refreshSignals

    companion object {
        /**
         * copy with defaults in the form the Java list collectors call it: a set bit n of [mask]
         * keeps field n of [state] (bit 1 items, 3 appendLoadState, 4 prependLoadState, 5 and 6
         * the placeholder counts); scope and totalItems are always kept.
         */
        @JvmStatic
        fun <T> copy(
            state: LazyPagingItems<T>, items: List<T>?, appendLoadState: LoadState?, prependLoadState: LoadState?,
            placeHoldersBefore: Int, placeHoldersAfter: Int, mask: Int
        ): LazyPagingItems<T> = state.copy(
            items = if (mask and 2 != 0) state.items else items!!,
            appendLoadState = if (mask and 8 != 0) state.appendLoadState else appendLoadState!!,
            prependLoadState = if (mask and 16 != 0) state.prependLoadState else prependLoadState!!,
            placeHoldersBefore = if (mask and 32 != 0) state.placeHoldersBefore else placeHoldersBefore,
            placeHoldersAfter = if (mask and 64 != 0) state.placeHoldersAfter else placeHoldersAfter,
        )
    }
}
