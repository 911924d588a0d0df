/*
 * Holds one chat-list row: the chat, its last message and the other user's display fields. The
 * last-message fields are nullable while unreadCount and the timestamps are not, and flags are
 * stored as Long.
 */
package app.chat.database

data class GetChatListEntity(
    val id: String,
    val endUserId: String,
    val isAdmin: Long,
    val lastMessageId: String?,
    val lastMessageAt: String?,
    val lastMessageType: Long?,
    val lastMessageSeen: Long?,
    val lastMessageSender: String?,
    val lastMessageText: String?,
    val unreadCount: Long,
    val createdAt: String,
    val updatedAt: String,
    val updatedAtMillis: Long,
    val viewName: String?,
    val verified: Long?,
    val cover: String?,
    val previewSmall: String?,
    val previewMedium: String?,
)
