package source

import app.events.DismissEvent
import app.holders.Slot
import app.proxy.ComposeUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The popup load of a slot (ads.FlowCollectorJob): the running mark, then the result of the ad
 * shown as the popup.
 */
class BannerFlowBlock(private val slot: Slot, completion: Continuation<*>? = null) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(slot.scope) { slot.source.fetchInterstitialAd() })
    }
}
