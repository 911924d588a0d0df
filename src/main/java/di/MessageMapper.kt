package di

import app.chat.database.MessageEntity
import app.notification3.LogLevel
import app.notification3.Logger2
import app.serialization.MessageType
import app.sync6.StickerDto
import app.util.JsonHolder
import chat.message.dto.MessageBodyDto
import chat.message.dto.StickerBodyDto
import kotlinx.datetime.Instant

/** Builds the local rows of messages the user sends, before the server has them. */
object MessageMapper {
    @JvmStatic
    fun fromMessage(
        draftText: MessageBodyDto,
        senderUser: String,
        text: String?,
        type: Int,
        chatId: String,
        timeIso: String,
        sendState: Int,
    ): MessageEntity {
        // Both created and updated times come from the single timeIso value.
        val currentDate = Instant.parse(timeIso).toEpochMilliseconds()
        return MessageEntity(
            id = -1L,
            remoteId = null,
            clientRequestId = draftText.clientRequestId,
            senderUser = senderUser,
            chatId = chatId,
            edited = 0L,
            editStatus = 0L,
            file_ = null,
            duration = null,
            message = draftText.message,
            sticker = null,
            replayMessageId = text,
            seen = 0L,
            deleted = 0L,
            type = type.toLong(),
            updatedAt = timeIso,
            createdAt = timeIso,
            createdAtMillis = currentDate,
            updatedAtMillis = currentDate,
            status = sendState.toLong(),
            syncedByServer = 0L,
            fileData = null,
            uploadProgress = 0L
        )
    }

    @JvmStatic
    fun fromSticker(
        mediaData: StickerBodyDto,
        pathObject: StickerDto,
        senderUser: String,
        chatId: String,
        timeIso: String,
        sendState: Int
    ): MessageEntity {
        val now = Instant.parse(timeIso).toEpochMilliseconds()
        // A serialization failure leaves the sticker column null instead of failing the draft.
        val metaJson = try {
            JsonHolder.json.encodeToString(StickerDto.serializer(), pathObject)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }
        // The sticker goes into the sticker column as JSON, and the type is always STICKER.
        val statusCode = MessageType.STICKER.code.toLong()

        return MessageEntity(
            id = -1L,
            remoteId = null,
            clientRequestId = mediaData.clientRequestId,
            senderUser = senderUser,
            chatId = chatId,
            edited = 0L,
            editStatus = 0L,
            file_ = null,
            duration = null,
            message = null,
            sticker = metaJson,
            replayMessageId = mediaData.replayMessageId,
            seen = 0L,
            deleted = 0L,
            type = statusCode,
            updatedAt = timeIso,
            createdAt = timeIso,
            createdAtMillis = now,
            updatedAtMillis = now,
            status = sendState.toLong(),
            syncedByServer = 0L,
            fileData = null,
            uploadProgress = 0L
        )
    }
}
