/*
 * Maps a message model field by field into a database message entity and saves it; a null request
 * saves nothing.
 */
package app.chat

import app.chat.database.MessageEntity
import app.json.JsonConfig
import app.serialization.MessageModel
import app.util.toSqlLong
import kotlinx.datetime.Instant
import kotlinx.serialization.encodeToString

/**
 * Stores [request] as a local message entity.
 * Nothing is stored when [request] is null.
 */
internal suspend fun ChatRepository.sendMessage(request: MessageModel?, timestamp: Long, localFile: String) {

    request ?: return
    // A missing local id becomes -1, and booleans go through toSqlLong. The sticker is stored as
    // json text. Both timestamps are stored as given and also as epoch milliseconds from
    // Instant.parse, which throws on text that is not an ISO-8601 instant.
    database.saveMessage(
        MessageEntity(
            request.id ?: -1L,
            request.remoteId,
            timestamp,
            request.senderUser,
            request.chatId,
            request.edited.toSqlLong(),
            2,
            request.file,
            request.duration,
            request.message,
            request.sticker?.let { JsonConfig.json.encodeToString(it) },
            request.replayMessageId,
            request.seen.toSqlLong(),
            request.deleted.toSqlLong(),
            request.type.toLong(),
            request.updatedAt,
            request.createdAt,
            Instant.parse(request.createdAt).toEpochMilliseconds(),
            Instant.parse(request.updatedAt).toEpochMilliseconds(),
            request.status.toLong(),
            request.syncedByServer.toSqlLong(),
            request.fileData,
            request.uploadProgress?.toLong()
        )
    )
}
