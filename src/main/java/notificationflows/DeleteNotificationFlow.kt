package notificationflows

import app.chat.Repository
import app.proxy.fetchResult
import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Hiding one notification as a flow block: the request's outcome (the list drops it on success). */
class DeleteNotificationFlow(
    private val repository: Repository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Result>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result>) {
        collector.emit(fetchResult(null) { repository.loadCached(id) })
    }
}
