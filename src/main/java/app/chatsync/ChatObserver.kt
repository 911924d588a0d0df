package app.chatsync

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.chat.ChatRepository
import app.chat.database.ChatEntity
import app.chat.observeIfAbsent
import app.sync2.ChatSyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * One chat as the store holds it: asked from [remote] when it isn't stored yet, then every change
 * of its stored row (null while there is none).
 */
class ChatObserver(
    private val chatId: String,
    private val scope: CoroutineScope,
    private val config: androidx.work.n_2,
    private val local: ChatSyncStore,
    private val remote: ChatRepository,
) {
    fun state(): Flow<ChatEntity?> = flow {
        remote.observeIfAbsent(chatId)
        emitAll(local.chatSummaryQueries.findChatById(chatId).asFlow().mapToOneOrNull(Dispatchers.IO))
    }
}
