/*
 * Writes chat data from the server, or made on the device, into the local database through the
 * DAOs it takes from ProfileComponents, and keeps each chat's summary row in step with its
 * messages. Raw writes call driver.execute and then notifyQueries with the same number and the
 * touched table's name, so observers of that table re-query. Saving or marking messages ends in
 * updateChatSummary, which rereads the chat row, a message row and the unread count and then
 * rewrites the summary. A chat sync response stores the chat, its last message with its reactions,
 * and each member's profile and membership row.
 */
package app.sync2

import api.ApiService
import app.chat.database.ChatEntity
import app.chat.database.EntityDao
import app.chat.database.MessageEntity
import database.MessageQuery
import app.chat.database.MessageReaction
import app.chat.database.UnreadMessageCountQuery
import app.chat.database.UsersInChatEntity
import extensions.dispatchAction
import extensions.toProfileModel
import flows.toFlow
import chat.instantmessage.dto.InstantMessageDto
import logging.logDebug
import mappers.toMessageModel
import chat.message.dto.MessageDto
import model.data.ModelConstants
import app.sync.ProfileSyncer
import query.createQuery
import reaction.MessageReactionDto
import app.chat.remote2.ChatDto
import app.download.SessionDataSource
import status.StatusUpdate
import sticker.StickerDto
import storage.ProfileComponents
import time.InstantWrapper
import util.toLong

/**
 * The chat screen's messages with their reactions (CoroutineAdapter kind 3 over the messages
 * query's flow).
 */
typealias ChatQuery = app.profile.CoroutineAdapter

/**
 * Each DAO field is read from components once, at construction. dispatcher saves profile
 * summaries, and userSession supplies the signed-in user's id, which saveSyncResponse uses to pick
 * the other participant.
 */
class ChatSyncStore(

    components: ProfileComponents,
    apiService: ApiService,
    private val dispatcher: ProfileSyncer,
    private val userSession: SessionDataSource

) {

    /**
     * Message rows (MessageEntity) are inserted, deleted, marked seen and read through this DAO;
     * chat rows go through chatSummaryQueries.
     */
    val chatQueries: EntityDao = components.chatQueries

    /** The same queries, as the chat's pager (MessageSyncWorker) reads them. */
    val queries: EntityDao get() = chatQueries

    private val messageQueries: EntityDao = components.messageQueries

    /**
     * ChatEntity rows: insertChat, findChat and the newest-synced-chat query all use this DAO.
     */
    val chatSummaryQueries: EntityDao = components.chatSummaryQueries

    /**
     * Owns InstantMessageEntity: clearInstantMessages empties it, and saveChatsWithMembers
     * dispatches its transaction here.
     */
    val instantMessageQueries: EntityDao = components.instantMessageQueries

    /**
     * Links chat ids to user ids; it is written only in saveSyncResponse.
     */
    private val usersInChatQueries: EntityDao = components.usersInChatQueries

    /**
     * Stores reaction definitions (insertReaction) that replaceMessageReactions adds alongside
     * each message-to-reaction link.
     */
    val attachmentQueries: EntityDao = components.attachmentQueries

    /**
     * MessageReaction rows, each one linking a user, a message id and a reaction id.
     */
    val reactionQueries: EntityDao = components.reactionQueries

    /**
     * Deletes every instant message without a WHERE clause, then notifies observers of
     * InstantMessageEntity so they re-query and see the empty table.
     */
    fun clearInstantMessages() {
        instantMessageQueries.driver.execute(-813073229, "DELETE FROM InstantMessageEntity", null)
        instantMessageQueries.notifyQueries(-813073229) { emit ->
            emit("InstantMessageEntity")
        }
    }

    /**
     * Removes every message row with this clientRequestId; none matching is not an error. The chat
     * summary is not recalculated here.
     */
    fun deleteMessageByClientRequestId(clientRequestId: Long) {
        chatQueries.driver.execute(
            1248349570,
            "DELETE FROM MessageEntity\nWHERE clientRequestId = ?"
        ) {
            // Index 0 binds the statement's only placeholder.
            bindLong(0, clientRequestId)
        }
        chatQueries.notifyQueries(1248349570) { emit ->
            emit("MessageEntity")
        }
    }

    /**
     * The MessageQuery flow is wrapped as kind 3 with this store. The cursor lambda reads columns
     * 0 to 22 in MessageEntity's constructor order, so a column order change in the query must be
     * mirrored here, and a null in any !!-asserted column throws while mapping.
     */
    fun observeChat(remoteId: String): ChatQuery {
        return ChatQuery(
            MessageQuery(chatQueries, remoteId, { cursor ->
                MessageEntity(
                    cursor.getLong(0)!!,
                    cursor.getString(1),
                    cursor.getLong(2)!!,
                    cursor.getString(3)!!,
                    cursor.getString(4)!!,
                    cursor.getLong(5)!!,
                    cursor.getLong(6)!!,
                    cursor.getString(7),
                    cursor.getLong(8),
                    cursor.getString(9),
                    cursor.getString(10),
                    cursor.getString(11),
                    cursor.getLong(12)!!,
                    cursor.getLong(13)!!,
                    cursor.getLong(14)!!,
                    cursor.getString(15)!!,
                    cursor.getString(16)!!,
                    cursor.getLong(17)!!,
                    cursor.getLong(18)!!,
                    cursor.getLong(19)!!,
                    cursor.getLong(20)!!,
                    cursor.getBytes(21),
                    cursor.getLong(22)
                )
            }, 0, false).toFlow(),
            this,
            3
        )
    }

    /**
     * Runs once and returns null when no row matches. Only non-admin chats that the server marked
     * as synced count, and the highest updatedAtMillis wins: synced chats at 1000 and 2000 give
     * the 2000 one. Cursor indexes 0 to 13 follow the SELECT list order.
     */
    fun queryNewestSyncedChat(): ChatEntity? {
        return createQuery(
            178584569,
            arrayOf("ChatEntity"),
            chatSummaryQueries.driver,
            "Chat.sq",
            "getNewestSyncedChat",
            "SELECT ChatEntity.id, ChatEntity.endUserId, ChatEntity.isAdmin, ChatEntity.syncedByServer, ChatEntity.lastMessageId, ChatEntity.lastMessageAt, ChatEntity.lastMessageType, ChatEntity.lastMessageSeen, ChatEntity.lastMessageSender, ChatEntity.lastMessageText, ChatEntity.unreadCount, ChatEntity.createdAt, ChatEntity.updatedAt, ChatEntity.updatedAtMillis\nFROM ChatEntity\nWHERE isAdmin != 1 AND syncedByServer == 1\nORDER BY updatedAtMillis DESC\nLIMIT 1"
        ) { cursor ->
            ChatEntity(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getLong(2)!!,
                cursor.getLong(3)!!,
                cursor.getString(4),
                cursor.getString(5),
                cursor.getLong(6),
                cursor.getLong(7),
                cursor.getString(8),
                cursor.getString(9),
                cursor.getLong(10)!!,
                cursor.getString(11)!!,
                cursor.getString(12)!!,
                cursor.getLong(13)!!
            )
        }.execute()
    }

    /** The chat list's current chat: its newest synced one (an accepted request's, stored by its new-chat event). */
    fun currentChat(): ChatEntity? = queryNewestSyncedChat()

    /**
     * Order matters: the chat row is written first, then its last message and that message's
     * reactions, then each member's profile and membership row.
     */
    suspend fun saveSyncResponse(chat: ChatDto) {
        // The other participant: the first user that is not the signed-in one.
        val userId = chat.users.firstOrNull {
            // The signed-in user's id is read again for each user the predicate checks.
            it.id != userSession.userStore.current().userId
        }?.id.orEmpty()
        // The chat row is built from the DTO and the other participant's id chosen above.
        chatSummaryQueries.insertChat(
            chat.toMessageModel(userId)
        )
        // The last message is inserted through insertMessage, which assigns its local id, marked
        // as not synced and status 0. Its reactions are added without first clearing older ones
        // for that message.
        chat.lastMessage?.let { message ->
            chatQueries.insertMessage(
                remoteId = message.messageId,
                clientRequestId = message.clientRequestId.toLong(),
                senderUser = message.user,
                chatId = message.chatId,
                edited = message.edited.toLong(),
                editStatus = 0L,
                file = message.file?.filename,
                duration = message.file?.duration,
                message = message.message,
                sticker = null,
                updatedAt = message.updatedAt,
                replayMessageId = message.replayMessageId,
                deleted = message.deleted.toLong(),
                seen = message.seen.toLong(),
                type = message.type.toLong(),
                createdAt = message.createdAt,
                createdAtMillis = InstantWrapper.probeNumberLong(message.createdAt)
                    .toMillis(),
                updatedAtMillis = InstantWrapper.probeNumberLong(message.updatedAt)
                    .toMillis(),
                status = 0L,
                syncedByServer = 0L,
                fileData = null,
                uploadProgress = 0L
            )
            // Each reaction here only gets a MessageReaction link; unlike replaceMessageReactions,
            // no reaction definition is written through attachmentQueries.
            for (reaction in message.reactions) {
                // The summary's message names its reactions without the user who gave them: in a
                // two-user chat that is the user who did not send the message.
                reactionQueries.insertMessageReaction(
                    MessageReaction(
                        userId = chat.users.firstOrNull { it.id != message.user }?.id ?: message.user,
                        messageId = message.messageId,
                        reactionId = reaction.id
                    )
                )
            }
        }
        // notifyQueries runs once per user, so a chat with two users notifies UsersInChatEntity
        // observers twice.
        for (profile in chat.users) {
            dispatcher.saveProfileSummary(profile)
            logDebug { "Saved profile ${profile.id} for chat ${chat.id}" }
            // Built only to supply the two values bound into the INSERT OR REPLACE below.
            val usersInChat = UsersInChatEntity(
                chatId = chat.id,
                userId = profile.id
            )
            usersInChatQueries.driver.execute(
                609681472,
                "INSERT OR REPLACE INTO UsersInChatEntity(chatId, userId)\nVALUES (?, ?)"
            ) {
                bindString(0, usersInChat.chatId)
                bindString(1, usersInChat.userId)
            }
            usersInChatQueries.notifyQueries(609681472) { emit ->
                emit("UsersInChatEntity")
            }
        }
    }

    /**
     * Unlike saveChatsWithMembers, no profiles are saved first; the list goes as it is to
     * TransactionTask kind 1 on the chat summary DAO.
     */
    fun saveChats(chats: List<ChatDto>) {
        chatSummaryQueries.dispatchAction(
            TransactionTask(chats, this, 1)
        )
    }

    /**
     * Every item's user profile, and its endUser profile when present, is saved before the batch
     * is handed to TransactionTask kind 3.
     */
    suspend fun saveChatsWithMembers(chats: List<InstantMessageDto>) {
        for (item in chats) {
            dispatcher.saveProfileSummary(item.user)
            item.endUser?.let {
                dispatcher.saveProfileSummary(it)
            }
        }
        instantMessageQueries.dispatchAction(
            TransactionTask(chats, this, 3)
        )
    }

    /**
     * Three cases: id 5 is stored with insertMessageWithId and returns without a summary update;
     * id 0 with deleted 0 is inserted and then summarised; id 0 with deleted 1 inserts nothing but
     * still refreshes the summary.
     */
    fun saveMessage(entity: MessageEntity) {
        when {
            // Messages that already have a local id are stored as they are, without touching the chat summary.
            (entity.id > 0) -> {
                chatQueries.insertMessageWithId(entity)
                return
            }

            (entity.deleted != 1L) -> chatQueries.insertMessage(
                remoteId = entity.remoteId,
                clientRequestId = entity.clientRequestId,
                senderUser = entity.senderUser,
                chatId = entity.chatId,
                edited = entity.edited,
                editStatus = entity.editStatus,
                file = entity.file_,
                duration = entity.duration,
                message = entity.message,
                sticker = entity.sticker,
                updatedAt = entity.updatedAt,
                replayMessageId = entity.replayMessageId,
                deleted = entity.deleted,
                seen = entity.seen,
                type = entity.type,
                createdAt = entity.createdAt,
                createdAtMillis = entity.createdAtMillis,
                updatedAtMillis = entity.updatedAtMillis,
                status = entity.status,
                syncedByServer = entity.syncedByServer,
                fileData = entity.fileData,
                uploadProgress = entity.uploadProgress
            )
        }
        // Reached for both the new-message case and the deleted case, never for a message with a
        // local id.
        updateChatSummary(entity.chatId)
    }

    /**
     * A deleted DTO skips both the reaction replacement and the insert but still refreshes its
     * chat's summary. Reactions are replaced before the message row is written; syncedState
     * becomes the syncedByServer flag as 1 or 0.
     */
    fun saveMessageEntity(
        dto: MessageDto,
        syncedState: Boolean
    ) {
        if (!dto.deleted) {
            replaceMessageReactions(
                dto.id, dto.reactions
            )
            chatQueries.insertMessage(
                remoteId = dto.id,
                clientRequestId = dto.clientRequestId.toLong(),
                senderUser = dto.user,
                chatId = dto.chatId,
                edited = dto.edited.toLong(),
                file = dto.file?.filename,
                duration = dto.file?.duration,
                updatedAt = dto.updatedAt,
                sticker = dto.sticker?.let {
                    // The sticker is stored as the string that encodeToString builds with
                    // StickerDto's serializer; without a sticker the column is null.
                    ModelConstants.parser
                        .encodeToString(
                            StickerDto.serializer(), it
                        )
                },
                seen = dto.seen.toLong(),
                deleted = dto.deleted.toLong(),
                createdAt = dto.createdAt,
                type = dto.type.toLong(),
                createdAtMillis = dto.createdAt.let { InstantWrapper.probeNumberLong(it).toMillis() },
                status = 0L,
                replayMessageId = dto.replayMessageId,
                syncedByServer = syncedState.toLong(),
                message = dto.message,
                editStatus = 0L,
                updatedAtMillis = dto
                    .updatedAt
                    .let { InstantWrapper.probeNumberLong(it).toMillis() },
                fileData = null,
                uploadProgress = null
            )
        }
        // Recomputes the summary from whatever message rows the chat now holds.
        updateChatSummary(dto.chatId)
    }

    /** A message the server sent, stored as [saveMessageEntity] stores it ([synced]: its syncedByServer flag). */
    fun saveRemoteMessage(message: MessageDto, synced: Boolean) = saveMessageEntity(message, synced)

    /**
     * Deletes every link for the message and then inserts one per DTO, so an empty list clears the
     * message's reactions. Example: reactions a by u1 and b by u2 leave exactly those two links.
     */
    fun replaceMessageReactions(
        messageId: String, reactions:
        List<MessageReactionDto>
    ) {
        reactionQueries.driver.execute(
            -2068132483,
            "DELETE FROM MessageReaction\nWHERE messageId == ?"
        ) {
            bindString(0, messageId)
        }
        reactionQueries.notifyQueries(-2068132483) { emit ->
            emit("MessageReaction")
        }

        for (reaction in reactions) {

            // The reaction's own record is converted and stored through attachmentQueries before
            // the link that refers to its id.
            val profileModel = reaction.reaction.toProfileModel()

            attachmentQueries.insertReaction(profileModel)

            val messageReaction = MessageReaction(
                userId = reaction.user,
                messageId = messageId,
                reactionId = reaction.reaction.id
            )

            reactionQueries.insertMessageReaction(messageReaction)

        }

    }

    /**
     * Returns without any change when the chat row is missing. Otherwise messages are marked seen
     * using the chat's endUserId and lastSeenAt, and the summary is then rebuilt so its unread
     * count reflects that.
     */
    suspend fun refreshChatLastMessage(lastSeenAt: Long, chatId: String) {
        val chat = chatSummaryQueries.findChat(chatId).execute() ?: return
        chatQueries.markMessagesSeen(chatId, chat.endUserId, lastSeenAt)
        updateChatSummary(chatId)
    }

    /**
     * Only the update's type is used, and there is no chat filter: every message of that type in
     * any chat moves from status 1 to status 2. Rows with status 0 or 2 stay as they are.
     */
    fun updateMessageStatus(statusUpdate: StatusUpdate) {
        val type = statusUpdate.type
        chatQueries.driver.execute(
            -1211935258,
            "UPDATE MessageEntity\nSET status = ?\nWHERE status == ? AND type == ?"
        ) {
            bindLong(0, 2L)
            bindLong(1, 1L)
            bindLong(2, type)
        }
        chatQueries.notifyQueries(-1211935258) { emit ->
            emit("MessageEntity")
        }
    }

    /**
     * Returns early, leaving the stored summary unchanged, when the chat row is missing or
     * MessageQuery yields no message for the chat. Otherwise the summary's last-message fields and
     * updatedAt come from that row.
     */
    fun updateChatSummary(chatId: String) {
        val chat = chatSummaryQueries.findChat(chatId).execute() ?: return
        val lastMessage = MessageQuery(chatQueries, chatId, { cursor ->
            MessageEntity(
                cursor.getLong(0)!!,
                cursor.getString(1),
                cursor.getLong(2)!!,
                cursor.getString(3)!!,
                cursor.getString(4)!!,
                cursor.getLong(5)!!,
                cursor.getLong(6)!!,
                cursor.getString(7),
                cursor.getLong(8),
                cursor.getString(9),
                cursor.getString(10),
                cursor.getString(11),
                cursor.getLong(12)!!,
                cursor.getLong(13)!!,
                cursor.getLong(14)!!,
                cursor.getString(15)!!,
                cursor.getString(16)!!,
                cursor.getLong(17)!!,
                cursor.getLong(18)!!,
                cursor.getLong(19)!!,
                cursor.getLong(20)!!,
                cursor.getBytes(21),
                cursor.getLong(22)
            )
        }, 0).execute() ?: return
        val contactUserId = chat.endUserId
        // The count is taken for the chat's endUserId; a null result is stored as 0.
        val unreadMessage =
            UnreadMessageCountQuery(chatQueries, lastMessage.chatId, contactUserId) { cursor ->
                cursor.getLong(0)
            }
                .execute() ?: 0L

        // syncedByServer is written as 0, so after any local refresh this chat no longer matches
        // queryNewestSyncedChat's syncedByServer == 1 filter until the server's copy is saved
        // again.
        chatSummaryQueries.insertChat(
            ChatEntity(
                id = chat.id,
                endUserId = contactUserId,
                isAdmin = chat.isAdmin,
                syncedByServer = 0L,
                lastMessageId = lastMessage.remoteId,
                lastMessageAt = lastMessage.createdAt,
                lastMessageType = lastMessage.type,
                lastMessageSeen = lastMessage.seen,
                lastMessageSender = lastMessage.senderUser,
                lastMessageText = lastMessage.message,
                unreadCount = unreadMessage,
                createdAt = chat.createdAt,
                updatedAt = lastMessage.createdAt,
                updatedAtMillis = lastMessage.createdAtMillis
            )
        )
    }

}
