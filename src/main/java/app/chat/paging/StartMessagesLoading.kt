package app.chat.paging

import app.activity.MessageSyncWorker
import app.chat.database.MessageQuery
import app.chat.database.RowMapper
import app.dbflow.observe
import app.sync2.ChatSyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/** The chat's start: the stored messages of the chat, newest first, become the items of the paging state. */
class StartMessagesLoading(
    private val worker: MessageSyncWorker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = worker.store as ChatSyncStore
        observe(MessageQuery(store.queries, worker.source as String, RowMapper(19), 0, true))
            .onEach { worker.processResult(it.executeAsList()) }
            .launchIn(worker.scope3)
    }
}
