/*
 * Watches the LazyListState through a snapshotFlow, wraps that flow with the index and items in a
 * QueryFlowSource, passes it to b0_2.l, and collects what comes back into a MessageSyncLambda
 * built from the item actions, the boolean state and the collector.
 */
package app.ui.lazylist

import Nb.b0_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.actions.ItemActions
import app.cropper.CropperFactory
import app.dispatch.BooleanState
import app.sync2.MessageSyncLambda
import kotlinx.coroutines.CoroutineScope

internal class CollectItemsJob(
    private val host: LazyListState,
    private val index: Int,
    private val items: List<*>,
    private val content: ItemActions,
    private val state: BooleanState<*>,
    private val collector: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val query = snapshotFlow(CropperFactory(host, 15))
        val remote = b0_2.l(QueryFlowSource(query, index, items))
        val sink = MessageSyncLambda(content, state, collector, 7)
        remote.collect(sink)
    }
}
