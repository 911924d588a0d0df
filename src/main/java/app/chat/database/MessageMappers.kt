package app.chat.database

/**
 * The row mappers of the Message.sq queries that select MessageEntity's 23 columns (EntityMapper
 * kinds 14, 15, 16, 19, 20 and 21): each builds the row's MessageEntity. The columns read before a
 * paired CursorReads check arrive unchecked; the check already failed on a null.
 */
object MessageMappers {
    private fun entity(
        id: Long, remoteId: String?, clientRequestId: Long?, senderUser: String, chatId: String?,
        edited: Long, editStatus: Long, file: String?, duration: Long?, message: String?,
        sticker: String?, replayMessageId: String?, seen: Long?, deleted: Long, type: Long?,
        updatedAt: String, createdAt: String?, createdAtMillis: Long, updatedAtMillis: Long?,
        status: Long, syncedByServer: Long, fileData: ByteArray?, uploadProgress: Long?,
    ) = MessageEntity(
        id, remoteId, clientRequestId!!, senderUser, chatId!!, edited, editStatus, file, duration,
        message, sticker, replayMessageId, seen!!, deleted, type!!, updatedAt, createdAt!!,
        createdAtMillis, updatedAtMillis!!, status, syncedByServer, fileData, uploadProgress,
    )

    val chatRow = ::entity
    val draftRow = ::entity
    val instantMessageRow = ::entity
    val messageRow = ::entity
    val scheduledMessageRow = ::entity
    val messageWithSender = ::entity
}
