/*
 * Binds the SET values and the WHERE key of the UPDATE in MessageUpsertTransaction, using indexes
 * 0 to 11.
 */
package app.chat.database

import app.database.SqlStatement

class MessageUpdateBinder(
    private val edited: Long,
    private val editStatus: Long,
    private val file: String?,
    private val duration: Long?,
    private val seen: Long,
    private val deleted: Long,
    private val updatedAt: String?,
    private val updatedAtMillis: Long,
    private val status: Long,
    private val remoteId: String?,
) : (SqlStatement) -> Unit {
    override fun invoke(statement: SqlStatement) {
        statement.apply {
            bindLong(0, edited)
            bindLong(1, editStatus)
            bindString(2, file)
            bindLong(3, duration)
            bindLong(4, seen)
            bindLong(5, deleted)
            bindString(6,updatedAt)
            bindLong(7,updatedAtMillis)
            bindLong(8,status)
            // fileData and uploadProgress are always bound null, so the update clears them on the
            // matched row.
            bindBytes(9,null)
            bindLong(10,null)
            // remoteId comes last because the WHERE placeholder follows all the SET placeholders.
            bindString(11,remoteId)
        }
    }
}
