/*
 * Binds a message row for the INSERT OR IGNORE in MessageUpsertTransaction. It fills indexes 0 to
 * 19 from its fields, in the same order as that insert's column list, which runs from remoteId to
 * syncedByServer.
 */
package app.chat.database

import app.database.SqlStatement

class MessageInsertBinder(
    private val remoteId: String?,
    private val clientRequestId: Long,
    private val senderUser: String?,
    private val chatId: String?,
    private val edited: Long,
    private val editStatus: Long,
    private val file: String?,
    private val duration: Long?,
    private val message: String?,
    private val sticker: String?,
    private val replayMessageId: String?,
    private val seen: Long,
    private val deleted: Long,
    private val type: Long,
    private val updatedAt: String?,
    private val createdAt: String?,
    private val createdAtMillis: Long,
    private val updatedAtMillis: Long,
    private val status: Long,
    private val syncedByServer: Long,
) : (SqlStatement) -> Unit {
    override fun invoke(statement: SqlStatement) {
        statement.apply {
            // This order and the column order in the INSERT must stay the same. Matching types
            // give no protection against a swap.
            bindString(0, remoteId)
            bindLong(1, clientRequestId)
            bindString(2, senderUser)
            bindString(3, chatId)
            bindLong(4, edited)
            bindLong(5, editStatus)
            bindString(6, file)
            bindLong(7, duration)
            bindString(8, message)
            bindString(9, sticker)
            bindString(10, replayMessageId)
            bindLong(11, seen)
            bindLong(12, deleted)
            bindLong(13, type)
            bindString(14, updatedAt)
            bindString(15, createdAt)
            bindLong(16, createdAtMillis)
            bindLong(17, updatedAtMillis)
            bindLong(18, status)
            bindLong(19, syncedByServer)
            // The last two placeholders, fileData and uploadProgress, always get null here. A
            // newly inserted row therefore starts with no file bytes and no progress, whatever the
            // caller holds.
            bindBytes(20, null)
            bindLong(21, null)
        }
    }
}
