/*
 * Binds every column of a message insert into a prepared statement, in the fixed order of indexes
 * 0 to 21 that the statement's placeholders must follow. Unlike MessageInsertBinder, it binds its
 * own fileData and uploadProgress, so it fits inserts that must store a file's bytes and progress
 * at once.
 */
package app.chat.database

import app.database.SqlStatement

class MessageFullInsertBinder(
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
    private val fileData: ByteArray?,
    private val uploadProgress: Long?,
) : (SqlStatement) -> Unit {
    override fun invoke(statement: SqlStatement) {
        statement.apply {
            // The indexes are zero-based and must match the column order in the SQL. Swapping two
            // lines whose types agree would store values in the wrong columns without any error.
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
            // fileData is the only column bound as bytes; all the others are bound as strings or
            // longs.
            bindBytes(20, fileData)
            bindLong(21, uploadProgress)
        }
    }
}
