package app.chat.mapper

import app.chat.database.MessageEntity
import app.json.JsonHolder
import app.logging.LogLevel
import app.logging.Logger2
import app.serialization.MessageModel
import app.serialization.MessageStatus
import app.serialization.ReactionModel
import app.serialization.StickerModel
import app.sync6.StickerDto

/**
 * The stored message row as the chat screen shows it, with its [reactions]: the 0/1 columns as
 * flags, the edit status by its code (an unknown code is SUCCESS), the sticker column decoded from
 * the StickerDto json it is written as (unreadable json is logged and gives no sticker). The
 * replied-to message is not joined here.
 */
fun MessageEntity.toChatItem(reactions: List<ReactionModel>): MessageModel {
    val stickerModel = sticker?.let { json ->
        try {
            val dto = JsonHolder.json.decodeFromString(StickerDto.serializer(), json)
            // The message's sticker json carries no sync time of the sticker table.
            StickerModel(dto.id, dto.fileName, 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to deserialize json object $Unit")
            null
        }
    }
    return MessageModel(
        id = id,
        remoteId = remoteId,
        senderUser = senderUser,
        clientRequestId = clientRequestId,
        chatId = chatId,
        edited = edited == 1L,
        editStatus = MessageStatus.entries.firstOrNull { it.code.toLong() == editStatus } ?: MessageStatus.SUCCESS,
        file = file_,
        duration = duration,
        reactions = reactions,
        message = message,
        sticker = stickerModel,
        replayMessageId = replayMessageId,
        replayMessage = null,
        seen = seen == 1L,
        deleted = deleted == 1L,
        type = type.toInt(),
        createdAt = createdAt,
        updatedAt = updatedAt,
        createdAtMillis = createdAtMillis,
        status = status.toInt(),
        syncedByServer = syncedByServer == 1L,
        fileData = fileData,
        uploadProgress = uploadProgress?.toInt(),
    )
}
