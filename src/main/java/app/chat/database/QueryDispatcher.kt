/*
 * Maps database rows to records, binds parameters and writes bytes, all from a single function
 * object. The integer fixed at construction chooses the branch, and that branch decides how both
 * `target` and `arg` are cast. Mapping branches read cursor columns by index and pass them to a
 * factory held in `target`, returning whatever that factory returns. Binding branches copy an
 * entity's or a query's fields into statement slots and return Unit. A `target` or `arg` of the
 * wrong type makes the cast throw ClassCastException, and a NULL in any column read with `!!`
 * throws NullPointerException before the factory is called.
 */
package app.chat.database

import app.database.Cursor2
import app.database.SqlStatement
import app.stream.ByteCollector

/**
 * Cursor mappers and statement binders of the chat database sharing one body;
 * [kind] selects the branch and [target] is the object it works on.
 */
class QueryDispatcher(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * Every kind from 0 to 28 has its own branch, so only a kind outside that range reaches the
     * final byte-writing branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // These three kinds share one 14-column row layout whose order matches ChatEntity's
            // fields, so one branch serves all three.
            0, 1, 2 -> {
                val cursor = arg as Cursor2
                // Columns 0 to 3 are required, 4 to 9 hold the optional last-message data, and 10
                // to 13 are required again.
                val id = cursor.getString(0)!!
                val endUserId = cursor.getString(1)!!
                val isAdmin = cursor.getLong(2)!!
                val syncedByServer = cursor.getLong(3)!!
                // These reads have no `!!`, so a NULL column reaches the factory as null rather
                // than throwing.
                val lastMessageId = cursor.getString(4)
                val lastMessageAt = cursor.getString(5)
                val lastMessageType = cursor.getLong(6)
                val lastMessageSeen = cursor.getLong(7)
                val lastMessageSender = cursor.getString(8)
                val lastMessageText = cursor.getString(9)
                // A NULL unread count throws here, even when every earlier column was read.
                val unreadCount = cursor.getLong(10)!!
                val createdAt = cursor.getString(11)!!
                val updatedAt = cursor.getString(12)!!
                val updatedAtMillis = cursor.getLong(13)!!
                (target as AppChatRecordFactory).create(
                    id,
                    endUserId,
                    isAdmin,
                    syncedByServer,
                    lastMessageId,
                    lastMessageAt,
                    lastMessageType,
                    lastMessageSeen,
                    lastMessageSender,
                    lastMessageText,
                    unreadCount,
                    createdAt,
                    updatedAt,
                    updatedAtMillis,
                )
            }
            // Each field goes to the same index that kinds 0 to 2 read it from, so the read and
            // write layouts stay aligned column for column.
            3 -> {
                val statement = arg as SqlStatement
                val chat = target as ChatEntity
                statement.bindString(0, chat.id)
                statement.bindString(1, chat.endUserId)
                statement.bindLong(2, chat.isAdmin)
                statement.bindLong(3, chat.syncedByServer)
                statement.bindString(4, chat.lastMessageId)
                statement.bindString(5, chat.lastMessageAt)
                statement.bindLong(6, chat.lastMessageType)
                statement.bindLong(7, chat.lastMessageSeen)
                statement.bindString(8, chat.lastMessageSender)
                statement.bindString(9, chat.lastMessageText)
                statement.bindLong(10, chat.unreadCount)
                statement.bindString(11, chat.createdAt)
                statement.bindString(12, chat.updatedAt)
                statement.bindLong(13, chat.updatedAtMillis)
                // The `when` is an expression returning Any?, so binding branches end with Unit to
                // give it a value.
                Unit
            }
            // This layout has no syncedByServer, so from lastMessageId onward every index is one
            // lower than in kinds 0 to 2. For example, lastMessageId is column 3 here but column 4
            // there, and five user-related columns follow at 13 to 17.
            4 -> {
                val cursor = arg as Cursor2
                val id = cursor.getString(0)!!
                val endUserId = cursor.getString(1)!!
                val isAdmin = cursor.getLong(2)!!
                val lastMessageId = cursor.getString(3)
                val lastMessageAt = cursor.getString(4)
                val lastMessageType = cursor.getLong(5)
                val lastMessageSeen = cursor.getLong(6)
                val lastMessageSender = cursor.getString(7)
                val lastMessageText = cursor.getString(8)
                val unreadCount = cursor.getLong(9)!!
                val createdAt = cursor.getString(10)!!
                val updatedAt = cursor.getString(11)!!
                val updatedAtMillis = cursor.getLong(12)!!
                // All five appended columns are read without `!!`, so any of them may be null,
                // verified included.
                val username = cursor.getString(13)
                val verified = cursor.getLong(14)
                val cover = cursor.getString(15)
                val previewSmall = cursor.getString(16)
                val previewMedium = cursor.getString(17)
                // target builds the result from the columns read above.
                (target as ChatListRecordFactory).invoke(
                    id,
                    endUserId,
                    isAdmin,
                    lastMessageId,
                    lastMessageAt,
                    lastMessageType,
                    lastMessageSeen,
                    lastMessageSender,
                    lastMessageText,
                    unreadCount,
                    createdAt,
                    updatedAt,
                    updatedAtMillis,
                    username,
                    verified,
                    cover,
                    previewSmall,
                    previewMedium,
                )
            }
            // Three kinds share one statement shape: a single string parameter at index 0 taken
            // from GetByIdQuery.id.
            5, 8, 23 -> {
                val statement = arg as SqlStatement
                statement.bindString(0, (target as GetByIdQuery).id)
                Unit
            }
            // A draft row has two required columns, the chat id at 0 and the message text at 1.
            6 -> {
                val cursor = arg as Cursor2
                val chatId = cursor.getString(0)!!
                val message = cursor.getString(1)!!
                (target as DraftRecordFactory).invoke(chatId, message)
            }
            // Binds the draft in the same order kind 6 reads it, with chatId at 0 and message at
            // 1.
            7 -> {
                val statement = arg as SqlStatement
                val draft = target as DraftEntity
                statement.bindString(0, draft.chatId)
                statement.bindString(1, draft.message)
                Unit
            }
            // All six columns are required. This layout differs from the one kind 11 binds, so the
            // indices here cannot be reused for it.
            9, 10 -> {
                val cursor = arg as Cursor2
                val id = cursor.getString(0)!!
                val username = cursor.getString(1)!!
                val profileImage = cursor.getString(2)!!
                val verified = cursor.getLong(3)!!
                val cover = cursor.getString(4)!!
                val createdAt = cursor.getLong(5)!!
                (target as EntityFactory).create(id, username, profileImage, verified, cover, createdAt)
            }
            // Unlike the rows read in kinds 9 and 10, this binding includes userId at 1 and puts
            // verified at 3, before profileImage at 4. It also binds createdAtMillis and has no
            // cover.
            11 -> {
                val statement = arg as SqlStatement
                val user = target as UserEntity
                statement.bindString(0, user.id)
                statement.bindString(1, user.userId)
                statement.bindString(2, user.username)
                statement.bindLong(3, user.verified)
                statement.bindString(4, user.profileImage)
                statement.bindLong(5, user.createdAtMillis)
                Unit
            }
            // This binds 23 values, from 0 to 22, in the table's column order. fileData is the only
            // value bound as bytes.
            12 -> {
                val statement = arg as SqlStatement
                val message = target as MessageEntity
                // The message's identity takes three slots: id as a long at 0, remoteId as a
                // string at 1 and clientRequestId as a long at 2.
                statement.bindLong(0, message.id)
                statement.bindString(1, message.remoteId)
                statement.bindLong(2, message.clientRequestId)
                statement.bindString(3, message.senderUser)
                statement.bindString(4, message.chatId)
                statement.bindLong(5, message.edited)
                statement.bindLong(6, message.editStatus)
                statement.bindString(7, message.file_)
                statement.bindLong(8, message.duration)
                statement.bindString(9, message.message)
                statement.bindString(10, message.sticker)
                statement.bindString(11, message.replayMessageId)
                statement.bindLong(12, message.seen)
                statement.bindLong(13, message.deleted)
                statement.bindLong(14, message.type)
                // The text timestamps run updatedAt then createdAt, at 15 and 16, but the
                // millisecond pair runs the other way, with createdAtMillis at 17 and
                // updatedAtMillis at 18. Keep each value at its own index when editing.
                statement.bindString(15, message.updatedAt)
                statement.bindString(16, message.createdAt)
                statement.bindLong(17, message.createdAtMillis)
                statement.bindLong(18, message.updatedAtMillis)
                statement.bindLong(19, message.status)
                statement.bindLong(20, message.syncedByServer)
                statement.bindBytes(21, message.fileData)
                statement.bindLong(22, message.uploadProgress)
                Unit
            }
            // The two keys fill placeholders 0 and 1 in that order, so swapping them changes which
            // condition each key is matched against.
            13 -> {
                val statement = arg as SqlStatement
                val query = target as KeyPairQuery
                statement.bindString(0, query.firstKey)
                statement.bindString(1, query.secondKey)
                Unit
            }
            // Six kinds share this shape, binding GetByChatIdQuery.chatId as the only parameter,
            // at index 0.
            14, 15, 17, 18, 19, 20 -> {
                val statement = arg as SqlStatement
                statement.bindString(0, (target as GetByChatIdQuery).chatId)
                Unit
            }
            // The message id is bound with bindLong here, while kinds 5, 8 and 23 bind their id
            // with bindString.
            16 -> {
                val statement = arg as SqlStatement
                statement.bindLong(0, (target as GetMessageByIdQuery).id)
                Unit
            }
            // The association row is bound as chatId at 0, then userId at 1.
            21 -> {
                val statement = arg as SqlStatement
                val usersInChat = target as UsersInChatEntity
                statement.bindString(0, usersInChat.chatId)
                statement.bindString(1, usersInChat.userId)
                Unit
            }
            // All nine columns are required. The row combines link columns (messageId, userId,
            // reactionId) with reaction details and a count at column 5.
            22 -> {
                val cursor = arg as Cursor2
                val messageId = cursor.getString(0)!!
                val userId = cursor.getString(1)!!
                val reactionId = cursor.getString(2)!!
                val url = cursor.getString(3)!!
                val isDefault = cursor.getLong(4)!!
                val reactionCount = cursor.getLong(5)!!
                val createdAt = cursor.getString(6)!!
                val updatedAt = cursor.getString(7)!!
                val createdAtMillis = cursor.getLong(8)!!
                (target as MessageReactionRecordFactory).create(
                    messageId,
                    userId,
                    reactionId,
                    url,
                    isDefault,
                    reactionCount,
                    createdAt,
                    updatedAt,
                    createdAtMillis,
                )
            }
            // Binds the reaction's six fields in exactly the order kind 25 reads them, index for
            // index.
            24 -> {
                val statement = arg as SqlStatement
                val reaction = target as ReactionEntity
                statement.bindString(0, reaction.id)
                statement.bindString(1, reaction.url)
                statement.bindLong(2, reaction.isDefault)
                statement.bindString(3, reaction.createdAt)
                statement.bindString(4, reaction.updatedAt)
                statement.bindLong(5, reaction.createdAtMillis)
                Unit
            }
            // The target is cast to EntityFactory as in kinds 9 and 10, but the argument types
            // differ: the third value here is a Long, whereas there it is a String.
            25 -> {
                val cursor = arg as Cursor2
                val id = cursor.getString(0)!!
                val url = cursor.getString(1)!!
                val isDefault = cursor.getLong(2)!!
                val createdAt = cursor.getString(3)!!
                val updatedAt = cursor.getString(4)!!
                val createdAtMillis = cursor.getLong(5)!!
                (target as EntityFactory).create(id, url, isDefault, createdAt, updatedAt, createdAtMillis)
            }
            // The message-reaction link is bound as messageId at 0, then reactionId at 1.
            26 -> {
                val statement = arg as SqlStatement
                val messageReaction = target as MessageReactionEntity
                statement.bindString(0, messageReaction.messageId)
                statement.bindString(1, messageReaction.reactionId)
                Unit
            }
            // Two kinds share one string parameter, GetByUserIdQuery.userId, at index 0.
            27, 28 -> {
                val statement = arg as SqlStatement
                statement.bindString(0, (target as GetByUserIdQuery).userId)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here: `arg` must be a ByteArray, the whole array
                // is written to the collector's sink, and the result is Unit.
                val bytes = arg as ByteArray
                (target as ByteCollector).sink.write(bytes)
                Unit
            }
        }
    }
}
