package app.payments

import app.calbetia.PurchasePinBody
import app.proxy.ComposeUtils
import app.result.DismissEvent
import kotlinx.coroutines.flow.FlowCollector
import remote2.RemoteApi
import kotlin.coroutines.Continuation

/** Buys the pin [body] with coins: DismissEvent first, then the request's result. */
class PayCardFlow(private val api: RemoteApi, private val body: PurchasePinBody, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(null) { api.reportUser(body) })
    }
}
