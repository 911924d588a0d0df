package storage

import app.proxy.fetchResult
import app.result.DismissEvent
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The current pin as a flow block: in progress (DismissEvent), then the request's outcome. */
class StorageFetchSuspend(
    private val holder: StorageHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Result>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result>) {
        collector.emit(DismissEvent())
        collector.emit(fetchResult(holder.apiService) { holder.repository.service.getCurrentPin() })
    }
}

