package app.chat.remote2

import app.admin.toAdminChatMessage
import app.cash.sqldelight.Query
import app.chat.database.ChatEntity
import app.chat.database.EntityDao
import app.chat.database.InstantMessageEntity
import app.chat.model.ChatPage
import app.chat.getProfile
import app.download.SessionDataSource
import app.serial.TicketMessageDto
import util.AppUtils
import org.koin.mp.KoinPlatform
import query.createQuery

/** Chat.sq: the least recently updated non-admin chat the server has synced (the older-page cursor). */
fun EntityDao.getOldestSyncedChat(): Query<ChatEntity> = createQuery(
    -1307425430,
    arrayOf("ChatEntity"),
    sqlDriver,
    "Chat.sq",
    "getOldestSyncedChat",
    "SELECT ChatEntity.id, ChatEntity.endUserId, ChatEntity.isAdmin, ChatEntity.syncedByServer, ChatEntity.lastMessageId, ChatEntity.lastMessageAt, ChatEntity.lastMessageType, ChatEntity.lastMessageSeen, ChatEntity.lastMessageSender, ChatEntity.lastMessageText, ChatEntity.unreadCount, ChatEntity.createdAt, ChatEntity.updatedAt, ChatEntity.updatedAtMillis\nFROM ChatEntity\nWHERE isAdmin != 1 AND syncedByServer == 1\nORDER BY updatedAtMillis ASC\nLIMIT 1"
) { cursor ->
    ChatEntity(
        cursor.getString(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!,
        cursor.getString(4), cursor.getString(5), cursor.getLong(6), cursor.getLong(7),
        cursor.getString(8), cursor.getString(9), cursor.getLong(10)!!, cursor.getString(11)!!,
        cursor.getString(12)!!, cursor.getLong(13)!!
    )
}

/** InstantMessage.sq: the oldest cached message request (the older-page cursor). */
fun EntityDao.getLastItem(): Query<InstantMessageEntity> = createQuery(
    -1529840266,
    arrayOf("InstantMessageEntity"),
    sqlDriver,
    "InstantMessage.sq",
    "getLastItem",
    "SELECT InstantMessageEntity.id, InstantMessageEntity.userId, InstantMessageEntity.username, InstantMessageEntity.verified, InstantMessageEntity.profileImage, InstantMessageEntity.createdAtMillis\nFROM InstantMessageEntity\nORDER BY createdAtMillis ASC\nLIMIT 1"
) { cursor ->
    InstantMessageEntity(
        cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!,
        cursor.getString(4)!!, cursor.getLong(5)!!
    )
}

/** Chat.sq's insert is INSERT OR REPLACE: it adds the chat or replaces the row with its id. */
fun EntityDao.upsertChat(chatEntity: ChatEntity) = insertChat(chatEntity)

/**
 * The admin chat row for the support ticket's last message; [status] is its unread count. The
 * sender is the admin chat for an admin's message, otherwise this account.
 */
fun AppUtils.toAdminChatMessage(dto: TicketMessageDto, status: Int): ChatEntity {
    val sender = if (dto.admin == true) "****AdminChat****"
    else KoinPlatform.getKoin().get<SessionDataSource>().accountStore.getProfile().id
    return ChatPage(dto.message, dto.createdAt!!, sender).toAdminChatMessage(status)
}

/** InstantMessage.sq: the cached message requests, newest first (the requests tab's list). */
fun EntityDao.getInstantMessages(): Query<InstantMessageEntity> = createQuery(
    -1966380219,
    arrayOf("InstantMessageEntity"),
    sqlDriver,
    "InstantMessage.sq",
    "getInstantMessages",
    "SELECT InstantMessageEntity.id, InstantMessageEntity.userId, InstantMessageEntity.username, InstantMessageEntity.verified, InstantMessageEntity.profileImage, InstantMessageEntity.createdAtMillis\nFROM InstantMessageEntity\nORDER BY createdAtMillis DESC"
) { cursor ->
    InstantMessageEntity(
        cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!,
        cursor.getString(4)!!, cursor.getLong(5)!!
    )
}

/** The "get-chat" answer as the chat repository's update step names it: the envelope around one chat. */
typealias ChatUpdateDto = ChatSettings
