package adrepository

import app.holders.Slot
import app.result.DismissEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The report of a house ad's page, by its token, that AdBannerView.observePage observes through
 * the ad slot [pages]: the flow says the request is under way. The report's route is not in the
 * code (the backend's ad endpoint only lists ads), so no request follows and no result is told.
 */
class PageQuery(
    val pages: Slot,
    val pageName: String,
    val continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
    }
}
