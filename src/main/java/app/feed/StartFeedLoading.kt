package app.feed

import app.activity.MessageSyncWorker
import app.sync3.ConfigSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/** The sticker list's start: every list the store publishes becomes the items of the paging state. */
class StartFeedLoading(
    private val worker: MessageSyncWorker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (worker.holder as ConfigSync).statusFlow.onEach { worker.processResult(it) }.launchIn(worker.scope3)
    }
}
