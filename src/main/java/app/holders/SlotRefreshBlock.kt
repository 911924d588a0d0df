package app.holders

import app.events.DismissEvent
import app.proxy.ComposeUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The interstitial load of a slot (ads.ResultCollector): the running mark, then the result of the
 * ad shown as the interstitial.
 */
class SlotRefreshBlock(private val slot: Slot, completion: Continuation<*>? = null) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(slot.scope) { slot.source.fetchDialogAd() })
    }
}
