package app.chat.database

/** The row mapper of Chat.sq's GetChatListEntity query: builds the chat list row from its 18 columns. */
class ChatSchema : ChatListRecordFactory {
    override fun invoke(
        id: String, endUserId: String, isAdmin: Long, lastMessageId: String?, lastMessageAt: String?,
        lastMessageType: Long?, lastMessageSeen: Long?, lastMessageSender: String?, lastMessageText: String?,
        unreadCount: Long, createdAt: String, updatedAt: String, updatedAtMillis: Long, viewName: String?,
        verified: Long?, cover: String?, previewSmall: String?, previewMedium: String?,
    ): Any = GetChatListEntity(
        id, endUserId, isAdmin, lastMessageId, lastMessageAt, lastMessageType, lastMessageSeen,
        lastMessageSender, lastMessageText, unreadCount, createdAt, updatedAt, updatedAtMillis, viewName,
        verified, cover, previewSmall, previewMedium,
    )
}
