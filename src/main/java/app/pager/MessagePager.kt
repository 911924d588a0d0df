package app.pager

import androidx.paging.PagingData
import androidx.work.n_2
import app.activity.MessageSyncWorker
import app.chat.remote.ChatApi
import app.chat.database.MessageEntity
import app.serialization.MessageModel
import app.serialization.MessageStatus
import app.sync2.ChatSyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The open chat's messages, newest first, as the chat message pager (MessageSyncWorker, kind 2) loads them. */
class MessagePager(
    private val scope: CoroutineScope,
    private val config: n_2,
    private val api: ChatApi,
    private val database: ChatSyncStore,
    private val chatId: StateFlow<String?>,
) {
    /** The open chat's worker: its append load (fetch) brings the older page from the server. */
    var worker: MessageSyncWorker? = null

    fun flow(): Flow<PagingData<MessageModel>> = chatId.filterNotNull().flatMapLatest { id ->
        val worker = MessageSyncWorker(id, scope, config, api, database).also { this@MessagePager.worker = it }
        // The first load, as the list's refresh starts it: the newer page (and the sync after it) and the older one.
        scope.launch { worker.startAll() }
        worker.state.map { page ->
            PagingData.from(page.items.filterIsInstance<MessageEntity>().map { it.toModel() })
        }
    }
}

/** A stored message row as the screen shows it (its sticker and reactions are not in the row). */
internal fun MessageEntity.toModel() = MessageModel(
    id, remoteId, senderUser, clientRequestId, chatId, edited == 1L,
    MessageStatus.entries.firstOrNull { it.value.toLong() == editStatus } ?: MessageStatus.SUCCESS,
    file_, duration, emptyList(), message, null, replayMessageId, null, seen == 1L, deleted == 1L, type.toInt(),
    createdAt, updatedAt, createdAtMillis, status.toInt(), syncedByServer == 1L, fileData, uploadProgress?.toInt(),
)
