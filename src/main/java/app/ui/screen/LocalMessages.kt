package app.ui.screen

import app.chat.database.MessageEntity
import app.notification3.LogLevel
import app.notification3.Logger2
import app.serialization.Coordinates
import app.serialization.MessageType
import app.util.JsonHolder
import chat.message.dto.MessageBodyDto
import chat.message.dto.StickerBodyDto
import kotlinx.datetime.Instant

/**
 * The local row of a text the user sends, before the server has it: stored under the chat
 * [content] by the sender [chatId] at [createTime], waiting (status 1). [sessionId] is the peer,
 * whom the body already names.
 */
fun AlertCards.Companion.mapLocalMessage(
    content: String,
    contentType: Int,
    reply_to_message_id: MessageBodyDto,
    sessionId: String,
    chatId: String,
    createTime: String,
): MessageEntity {
    // Both created and updated times come from the single createTime value.
    val currentDate = Instant.parse(createTime).toEpochMilliseconds()
    return MessageEntity(
        id = -1L,
        remoteId = null,
        clientRequestId = reply_to_message_id.clientRequestId,
        senderUser = chatId,
        chatId = content,
        edited = 0L,
        editStatus = 0L,
        file_ = null,
        duration = null,
        message = reply_to_message_id.message,
        sticker = null,
        replayMessageId = reply_to_message_id.replayMessageId,
        seen = 0L,
        deleted = 0L,
        type = contentType.toLong(),
        updatedAt = createTime,
        createdAt = createTime,
        createdAtMillis = currentDate,
        updatedAtMillis = currentDate,
        status = 1L,
        syncedByServer = 0L,
        fileData = null,
        uploadProgress = 0L
    )
}

/**
 * The local row of a sticker the user sends: stored under the chat [detail] by the sender
 * [chatId] at [location], waiting (status 1), the sticker [url] as JSON.
 */
fun AlertCards.Companion.buildMessageFromDraft(
    detail: String,
    chatId: String,
    hostURL: StickerBodyDto,
    location: String,
    url: Coordinates,
): MessageEntity {
    val now = Instant.parse(location).toEpochMilliseconds()
    // A serialization failure leaves the sticker column null instead of failing the draft.
    val metaJson = try {
        JsonHolder.json.encodeToString(Coordinates.serializer(), url)
    } catch (e: Exception) {
        e.printStackTrace()
        Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
        null
    }

    return MessageEntity(
        id = -1L,
        remoteId = null,
        clientRequestId = hostURL.clientRequestId,
        senderUser = chatId,
        chatId = detail,
        edited = 0L,
        editStatus = 0L,
        file_ = null,
        duration = null,
        message = null,
        sticker = metaJson,
        replayMessageId = hostURL.replayMessageId,
        seen = 0L,
        deleted = 0L,
        type = MessageType.STICKER.code.toLong(),
        updatedAt = location,
        createdAt = location,
        createdAtMillis = now,
        updatedAtMillis = now,
        status = 1L,
        syncedByServer = 0L,
        fileData = null,
        uploadProgress = 0L
    )
}
