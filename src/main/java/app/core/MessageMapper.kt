package app.core

import app.chat.database.MessageEntity
import app.notification3.LogLevel
import app.notification3.Logger2
import app.serialization.MessageModel
import app.serialization.MessageStatus
import app.serialization.ReactionModel
import app.sync6.StickerDto
import app.util.JsonHolder
import app.util.MessageJson
import app.util.booleanToLong
import app.util.longToBoolean
import app.mapping.toMessageContent
import chat.message.dto.MessageDto
import kotlinx.datetime.Instant

/** Maps the server's messages to local rows and local rows to the models the chat screens show. */
object MessageMapper {
    @JvmStatic
    fun toMessageEntity(
        remoteMessage: MessageDto,
        isOutgoing: Boolean
    ): MessageEntity {
        val serverId = remoteMessage.clientRequestId.toLong()
        val isEdited = booleanToLong(remoteMessage.edited)
        val reply = remoteMessage.file
        val replyText = reply?.filename
        val replyId = reply?.duration
        // A payload that fails to serialize is logged and stored as null, so one bad payload
        // does not stop the whole message from mapping.
        val metaJson = remoteMessage.sticker?.let { metadata ->
            try {
                JsonHolder.json.encodeToString(StickerDto.serializer(), metadata)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
                null
            }
        }
        val isPinned = booleanToLong(remoteMessage.seen)
        val messageType = remoteMessage.type
        val createdAtIso = remoteMessage.createdAt
        val createdAt = Instant.parse(createdAtIso).toEpochMilliseconds()
        val updatedAt = Instant.parse(remoteMessage.updatedAt).toEpochMilliseconds()
        val isForwarded = booleanToLong(remoteMessage.deleted)
        val outgoingFlag = booleanToLong(isOutgoing)

        return MessageEntity(
            id = -1L,
            remoteId = remoteMessage.id,
            clientRequestId = serverId,
            senderUser = remoteMessage.user,
            chatId = remoteMessage.chatId,
            edited = isEdited,
            editStatus = 0L,
            file_ = replyText,
            duration = replyId,
            message = remoteMessage.message,
            sticker = metaJson,
            replayMessageId = remoteMessage.replayMessageId,
            seen = isPinned,
            deleted = isForwarded,
            type = messageType.toLong(),
            updatedAt = remoteMessage.updatedAt,
            createdAt = createdAtIso,
            createdAtMillis = createdAt,
            updatedAtMillis = updatedAt,
            status = 0L,
            syncedByServer = outgoingFlag,
            fileData = null,
            uploadProgress = 0L
        )
    }

    @JvmStatic
    fun toMessage(
        message: MessageEntity,
        initialMediaItems: List<ReactionModel>,
    ): MessageModel {
        val isEdited = longToBoolean(message.edited)
        // An unknown status code falls back to SUCCESS instead of failing.
        val deliveryStatus = MessageStatus.entries.firstOrNull { it.code == message.editStatus.toInt() }
            ?: MessageStatus.SUCCESS
        val content = message.sticker?.let { jsonString ->
            toMessageContent(MessageJson.json.decodeFromString(StickerDto.serializer(), jsonString))
        }
        val isPinned = longToBoolean(message.seen)
        val msgType = message.type.toInt()
        val isForwarded = longToBoolean(message.deleted)
        val sendState = message.status.toInt()
        val isOutgoing = longToBoolean(message.syncedByServer)
        val attempts = message.uploadProgress?.toInt()

        return MessageModel(
            message.id,
            message.remoteId,
            message.senderUser,
            message.clientRequestId,
            message.chatId,
            isEdited,
            deliveryStatus,
            message.file_,
            null,
            initialMediaItems,
            message.message,
            content,
            message.replayMessageId,
            null,
            isPinned,
            isForwarded,
            msgType,
            message.createdAt,
            message.updatedAt,
            message.createdAtMillis,
            sendState,
            isOutgoing,
            message.fileData,
            attempts
        )
    }
}
