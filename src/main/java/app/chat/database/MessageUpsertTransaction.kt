/*
 * Writes one message inside a transaction as an insert followed by an update, using the driver
 * from queries for both statements. The INSERT OR IGNORE adds the full row only when it does not
 * clash with a stored one. The UPDATE then rewrites the changeable fields on the row matched by
 * remoteId, so one call serves both new and already stored messages. Columns outside the SET list,
 * such as message, sticker, type and createdAt, keep their stored values for a known message.
 */
package app.chat.database

import app.database.SqlDriver
import app.sync2.execute
import app.cash.sqldelight.TransactionWithoutReturn as TransactionScope

// Inserts the message if it is not stored yet, then updates the stored row by its remote id.
class MessageUpsertTransaction(
    private val queries: EntityDao,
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

    ) : (TransactionScope) -> Any? {
    override fun invoke(scope: TransactionScope): Any? {
        val m = queries.sqlDriver
        // This insert's binder leaves fileData and uploadProgress null, and the update below nulls
        // them too. After this call both are therefore null on the matched row.
        m.execute(
            -1130319165,
            """
            |INSERT OR IGNORE INTO MessageEntity(remoteId, clientRequestId, senderUser, chatId, edited, editStatus, file, duration, message, sticker, replayMessageId, seen,deleted, type, updatedAt, createdAt, createdAtMillis, updatedAtMillis, status, syncedByServer, fileData, uploadProgress)
            |VALUES ( ?,?,?,?,?, ?, ?,?,?, ?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), MessageInsertBinder(
                remoteId,
                clientRequestId,
                senderUser,
                chatId,
                edited,
                editStatus,
                file,
                duration,
                message,
                sticker,
                replayMessageId,
                seen,
                deleted,
                type,
                updatedAt,
                createdAt,
                createdAtMillis,
                updatedAtMillis,
                status,
                syncedByServer
            )
        )
        // In SQL, = is never true when compared with NULL, so a null remoteId switches the clause
        // to IS. IS then matches every row whose remoteId is null. The update's result is what
        // this lambda returns.
        return m.execute(
            null,
            """
        |UPDATE MessageEntity
        |SET edited = ?,
        |    editStatus= ?,
        |    file = ?,
        |    duration = ?,
        |    seen = ?,
        |    deleted = ?,
        |    updatedAt = ?,
        |    updatedAtMillis = ?,
        |    status=  ?,
        |    fileData = ?,
        |    uploadProgress = ?
        |WHERE remoteId ${if (remoteId == null) "IS" else "=="} ?
        """.trimMargin(),
            MessageUpdateBinder(
                edited,
                editStatus,
                file,
                duration,
                seen,
                deleted,
                updatedAt,
                updatedAtMillis,
                status,
                remoteId
            ),
        )
    }
}
