package app.holders

import app.events.DismissEvent
import app.proxy.ComposeUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The banner load of a slot (ads.LoadStateCollector): the running mark, then the banner's result. */
class SlotFetchBlock(private val slot: Slot, completion: Continuation<*>? = null) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(slot.scope) { slot.source.fetchBanner() })
    }
}
