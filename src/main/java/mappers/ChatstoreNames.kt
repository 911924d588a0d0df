package mappers

import app.chat.database.ChatEntity
import app.chat.remote2.ChatDto
import kotlinx.datetime.Instant

/**
 * The chat row for a chat the server sent, with [endUserId] as the other user: a user's chat
 * (not the admin chat), marked as synced by the server, its summary taken from the server's
 * last message, ordered by the server's update time.
 */
fun ChatDto.toMessageModel(endUserId: String): ChatEntity = ChatEntity(
    id = id,
    endUserId = endUserId,
    isAdmin = 0L,
    syncedByServer = 1L,
    lastMessageId = lastMessage?.id,
    lastMessageAt = lastMessageAt,
    lastMessageType = lastMessage?.type?.toLong(),
    lastMessageSeen = lastMessage?.let { if (it.seen) 1L else 0L },
    lastMessageSender = lastMessage?.user,
    lastMessageText = lastMessage?.message,
    unreadCount = unreadCount.toLong(),
    createdAt = createdAt,
    updatedAt = updatedAt,
    updatedAtMillis = Instant.parse(updatedAt).toEpochMilliseconds()
)
