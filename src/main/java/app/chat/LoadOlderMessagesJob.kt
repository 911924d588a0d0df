package app.chat

import app.chat.database.ChatEntity
import app.chat.database.MessageQuery
import app.chat.database.RowMapper
import app.db.runTransaction
import app.result.ApiSuccess
import chat.message.dto.MessageDirection
import chat.message.dto.MessageListResponseDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's older page, as the chat pager appends it: the messages before its oldest stored one
 * (from the newest when none is stored), fetched and stored. No chat, nothing.
 */
class LoadOlderMessagesJob(
    private val repository: ChatRepository,
    private val chat: ChatEntity?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatId = chat?.id ?: return
        val store = repository.database
        val oldest = MessageQuery(store.queries, chatId, RowMapper(20), 0.toShort()).executeAsOneOrNull()
        val result = repository.socketClient.fetchMessages(chatId, oldest?.messageId, MessageDirection.Older, 20)
        if (result !is ApiSuccess) return
        val messages = (result.data as MessageListResponseDto?)?.data?.messages ?: return
        runTransaction(store.queries, MessageTransaction(messages, store, 4))
    }
}
