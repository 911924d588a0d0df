package app.chat.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/**
 * The number of messages in [chatId] from [senderUser] that are not seen yet, the chat summary's
 * unreadCount. Re-runs when MessageEntity changes; COUNT always yields one row.
 */
class UnreadMessageCountQuery<T : Any>(
  private val dao: EntityDao,
  private val chatId: String,
  private val senderUser: String,
  mapper: (SqlCursor) -> T?,
) : Query<T>({ cursor -> mapper(cursor)!! }) {
  override fun addListener(listener: Query.Listener) {
    dao.sqlDriver.addListener("MessageEntity", listener = listener)
  }

  override fun removeListener(listener: Query.Listener) {
    dao.sqlDriver.removeListener("MessageEntity", listener = listener)
  }

  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
    dao.sqlDriver.executeQuery(null, """
        |SELECT COUNT(*) FROM MessageEntity
        |WHERE chatId = ? AND senderUser = ? AND seen = 0
        """.trimMargin(), mapper, 2) {
      bindString(0, chatId)
      bindString(1, senderUser)
    }

  override fun toString(): String = "Message.sq:countUnreadMessages"
}
