package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** [LazyPagingItems.prepend]'s launched step: asks the pager for the page before the first. */
class PrependSignalCoroutine(
    private val items: LazyPagingItems<*>,
) : suspend (CoroutineScope) -> Unit {
    constructor(items: LazyPagingItems<*>, completion: kotlin.coroutines.Continuation<*>?) : this(items)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = (items.prependSignals as MutableSharedFlow<Unit>).emit(Unit)
}
