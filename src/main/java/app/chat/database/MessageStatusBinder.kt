/*
 * Binds remoteId, seen, deleted, status and fileData to indexes 0 to 4. Here fileData is bound as
 * a string, not as bytes.
 */
package app.chat.database

import app.database.SqlStatement

class MessageStatusBinder(
    private val remoteId: String?,
    private val seen: Long,
    private val deleted: Long,
    private val status: Long,
    private val fileData: String?,
) : (SqlStatement) -> Unit {
    override fun invoke(statement: SqlStatement) {
        statement.apply {
            bindString(0, remoteId)
            bindLong(1, seen)
            bindLong(2, deleted)
            bindLong(3, status)
            bindString(4, fileData)

        }
    }
}
