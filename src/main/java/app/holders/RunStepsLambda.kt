/*
 * Flow block that first emits a DismissEvent, then emits what ComposeUtils.fetchResult returns for
 * the slot's scope when it runs fetchSplashAd on the slot's source.
 */
package app.holders

import app.events.DismissEvent
import app.proxy.ComposeUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class RunStepsLambda(private val slot: Slot, completion: Continuation<*>? = null) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(slot.scope) { slot.source.fetchSplashAd() })
    }
}
