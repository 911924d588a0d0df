package app.chat.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/**
 * The messages of the chat [chatId] (Message.sq), each row in MessageEntity's 23-column order.
 * Variant 0 is the chat's newest message (the one the chat summary shows); variant 1 is every
 * message of the chat, newest first (what the chat screen observes). Re-runs when MessageEntity
 * changes.
 */
class MessageQuery<out T : Any> private constructor(
  private val variant: Int,
  private val queries: EntityDao,
  private val chatId: String,
  mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {

  /** The newest message of the chat; the trailing value only sets this overload apart. */
  constructor(
    queries: EntityDao,
    chatId: String,
    mapper: (SqlCursor) -> T,
    marker: Int,
  ) : this(0, queries, chatId, mapper)

  /** Every message of the chat; the trailing values only set this overload apart. */
  constructor(
    queries: EntityDao,
    chatId: String,
    mapper: (SqlCursor) -> T,
    marker: Int,
    all: Boolean,
  ) : this(1, queries, chatId, mapper)

  /** The oldest message of the chat (the trailing value sets this overload apart). */
  constructor(
    queries: EntityDao,
    chatId: String,
    mapper: (SqlCursor) -> T,
    marker: Short,
  ) : this(2, queries, chatId, mapper)

  /** The newest message of the chat, as variant 0 (the trailing value sets this overload apart). */
  constructor(
    queries: EntityDao,
    chatId: String,
    mapper: (SqlCursor) -> T,
    marker: Char,
  ) : this(0, queries, chatId, mapper)

  override fun addListener(listener: Query.Listener) {
    queries.sqlDriver.addListener("MessageEntity", listener = listener)
  }

  override fun removeListener(listener: Query.Listener) {
    queries.sqlDriver.removeListener("MessageEntity", listener = listener)
  }

  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (variant) {
    0 -> queries.sqlDriver.executeQuery(null, """
        |SELECT $COLUMNS
        |FROM MessageEntity
        |WHERE chatId == ?
        |ORDER BY createdAtMillis DESC
        |LIMIT 1
        """.trimMargin(), mapper, 1) {
      bindString(0, chatId)
    }
    2 -> queries.sqlDriver.executeQuery(null, """
        |SELECT $COLUMNS
        |FROM MessageEntity
        |WHERE chatId == ?
        |ORDER BY createdAtMillis ASC
        |LIMIT 1
        """.trimMargin(), mapper, 1) {
      bindString(0, chatId)
    }
    else -> queries.sqlDriver.executeQuery(null, """
        |SELECT $COLUMNS
        |FROM MessageEntity
        |WHERE chatId == ?
        |ORDER BY createdAtMillis DESC
        """.trimMargin(), mapper, 1) {
      bindString(0, chatId)
    }
  }

  override fun toString(): String = when (variant) {
    0 -> "Message.sq:getLastMessage"
    2 -> "Message.sq:getOldestMessage"
    else -> "Message.sq:getMessages"
  }

  private companion object {
    /** MessageEntity's columns in the order its constructor takes them. */
    const val COLUMNS = "MessageEntity.id, MessageEntity.remoteId, MessageEntity.clientRequestId, " +
      "MessageEntity.senderUser, MessageEntity.chatId, MessageEntity.edited, MessageEntity.editStatus, " +
      "MessageEntity.file, MessageEntity.duration, MessageEntity.message, MessageEntity.sticker, " +
      "MessageEntity.replayMessageId, MessageEntity.seen, MessageEntity.deleted, MessageEntity.type, " +
      "MessageEntity.updatedAt, MessageEntity.createdAt, MessageEntity.createdAtMillis, " +
      "MessageEntity.updatedAtMillis, MessageEntity.status, MessageEntity.syncedByServer, " +
      "MessageEntity.fileData, MessageEntity.uploadProgress"
  }
}
