/*
 * Emits a DismissEvent with code 3 into the given collector, then the fetchResult outcome of the
 * service's removeDevice call for the held request.
 */
package app.download

import kotlinx.coroutines.flow.FlowCollector
import app.state.DismissEvent
import app.report.UserReportBody

internal class FetchByFileRequestFlow(
    private val repository: ImageRepository,
    private val request: UserReportBody
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent(null, 3))
        val dispatcher = repository.dispatcher
        val result = app.proxy.ComposeUtils.fetchResult(dispatcher) {
            repository.service.removeDevice(request)
        }
        collector.emit(result)
    }
}
