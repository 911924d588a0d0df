package db

import app.cash.sqldelight.db.SqlPreparedStatement

/** A chat message row as the Message.sq statements read and write it. */
typealias MessageRecord = app.chat.database.MessageEntity

/** Binds a chat, message or user id to the statement's one parameter (the chat repository's deletes). */
class IdBinder(private val id: String, private val kind: Int) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, id)
    }
}

/** Binds the five parameters of the chat repository's message edit (UPDATE MessageEntity … WHERE remoteId). */
class EditMessageBinder(
    private val message: String,
    private val edited: Long,
    private val editStatus: Long,
    private val status: Long?,
    private val remoteId: String?
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, message)
        statement.bindLong(1, edited)
        statement.bindLong(2, editStatus)
        statement.bindLong(3, status)
        statement.bindString(4, remoteId)
    }
}

/**
 * The table names a chat write hands to notifyQueries, by the statement's kind: 2 and 3 wrote
 * ChatEntity, 6 DraftEntity, 22, 23 and 26 MessageEntity.
 */
class IndexedAction(private val kind: Int) : (((String) -> Unit)) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        when (kind) {
            2, 3 -> emit("ChatEntity")
            6 -> emit("DraftEntity")
            else -> emit("MessageEntity")
        }
    }
}

/**
 * Kinds 3, 10 and 11 hand a chat write's table names to notifyQueries (3 wrote MessageReaction,
 * 10 and 11 UsersInChatEntity); kind 21 is the ack of a chat read receipt, which is only logged.
 */
class IndexedCallback(private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> (value as (String) -> Unit).invoke("MessageReaction")
            10, 11 -> (value as (String) -> Unit).invoke("UsersInChatEntity")
            else -> io.github.aakira.napier.Napier.d("Chat read ack -> $value")
        }
    }
}
