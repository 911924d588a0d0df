package app.holders

import app.result.DismissEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The report of a house ad, by its token, through the ad slot [slot] (AdBannerView's ad actions:
 * a shown or clicked ad, and observePage): the flow says the request is under way. The report's
 * route is not in the code (the backend's ad endpoint only lists ads), so no request follows and
 * no result is told.
 */
class TokenFetch(
    val slot: Slot,
    val token: String,
    val continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
    }
}
