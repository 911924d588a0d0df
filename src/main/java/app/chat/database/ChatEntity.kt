/*
 * Holds one chat row as fourteen values, with nullable last-message fields; QueryDispatcher kind 3
 * binds them to statement slots 0 to 13 in declaration order.
 */
package app.chat.database

data class ChatEntity(
    val id: String,
    val endUserId: String,
    val isAdmin: kotlin.Long,
    val syncedByServer: kotlin.Long,
    val lastMessageId: String?,
    val lastMessageAt: String?,
    val lastMessageType: kotlin.Long?,
    val lastMessageSeen: kotlin.Long?,
    val lastMessageSender: String?,
    val lastMessageText: String?,
    val unreadCount: kotlin.Long,
    val createdAt: String,
    val updatedAt: String,
    val updatedAtMillis: kotlin.Long,
)
