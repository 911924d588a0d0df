package app.chat.database

/**
 * Fields after id follow the INSERT column order; file_ holds column file.
 */
data class MessageEntity(
    val id: Long,
    val remoteId: String?,
    val clientRequestId: Long,
    val senderUser: String,
    val chatId: String,
    val edited: Long,
    val editStatus: Long,
    val file_: String?,
    val duration: Long?,
    val message: String?,
    val sticker: String?,
    val replayMessageId: String?,
    val seen: Long,
    val deleted: Long,
    val type: Long,
    val updatedAt: String,
    val createdAt: String,
    val createdAtMillis: Long,
    val updatedAtMillis: Long,
    val status: Long,
    val syncedByServer: Long,
    val fileData: ByteArray?,
    val uploadProgress: Long?,
) {
    /** The server's id of the message, the cursor the chat's pages are asked by. */
    val messageId: String? get() = remoteId

    /** When the message last changed, the point the socket's sync-message asks from. */
    val syncKey: String get() = updatedAt
}
