/*
 * Binds id, chatId and seen, all as longs, to indexes 0, 1 and 2.
 */
package app.chat.database

import app.database.SqlStatement

class MessageKeyBinder(
    private val id: Long,
    private val chatId: Long,
    private val seen: Long,
) : (SqlStatement) -> Unit {
    override fun invoke(statement: SqlStatement) {
        statement.apply {
            bindLong(0, id)
            bindLong(1, chatId)
            bindLong(2, seen)
        }
    }
}
