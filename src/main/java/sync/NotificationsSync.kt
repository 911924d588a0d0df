package sync

import app.activity.MessageSyncWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A refresh of a list pager: its cursor goes back to the first page, which loads again. */
class SyncCoroutine(
    private val syncManager: MessageSyncWorker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncManager.startAll()
    }
}
