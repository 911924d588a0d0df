package app.pins

import app.proxy.ComposeUtils
import app.result.DismissEvent
import app.store.StoreRemoteSource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Buys the store pack [id] with coins: DismissEvent first, then the request's result. */
class PinPurchaseFlow(private val api: StoreRemoteSource, private val id: String, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(null) { api.sendRequest(id) })
    }
}
