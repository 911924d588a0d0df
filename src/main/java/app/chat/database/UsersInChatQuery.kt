package app.chat.database

import app.function.ResultMapper
import app.cash.sqldelight.Query as Query
import app.cash.sqldelight.Query.Listener as QueryListener
import app.cash.sqldelight.db.QueryResult as QueryResult

// Variant 0 finds the chats of a user, variant 1 the users of a chat.
internal class UsersInChatQuery<out T : Any> private constructor(
  private val variant: Int,
  private val database: UsersInChatEntityQueries,
  private val id: String,
  mapper: SqlEntityMapper<T>,
) : Query<T>(mapper) {

  /**
   * Variant 0 binds a user id and yields that user's chat ids.
   */
  constructor(
    database: UsersInChatEntityQueries,
    userId: String,
    mapper: SqlEntityMapper<T>,
  ) : this(0, database, userId, mapper)

  // The trailing byte only sets this overload apart from the one above.
  constructor(
    database: UsersInChatEntityQueries,
    chatId: String,
    mapper: SqlEntityMapper<T>,
    marker: Byte,
  ) : this(1, database, chatId, mapper)

  /**
   * Any variant other than 0 runs the chat-id lookup, so no value falls through unhandled.
   */
  override fun <R> execute(mapper: ResultMapper<R>): QueryResult<R> = when (variant) {
    0 -> database.sqlDriver.executeQuery(566849656,
        """
        |SELECT chatId
        |FROM UsersInChatEntity
        |WHERE userId == ?
        """.trimMargin(), mapper, 1) {
      // Binds the only placeholder at index 0, matching the parameter count of 1.
      bindString(0, id)
    }
    else -> database.sqlDriver.executeQuery(567396587,
        """
        |SELECT userId
        |FROM UsersInChatEntity
        |WHERE chatId == ?
        """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }
  }

  /**
   * The listener is keyed on the whole table, so any change notifies, whatever id this query
   * holds.
   */
  override fun addListener(listener: QueryListener) {
    database.sqlDriver.addListener("UsersInChatEntity", listener = listener)
  }

  override fun removeListener(listener: QueryListener) {
    database.sqlDriver.removeListener("UsersInChatEntity", listener = listener)
  }

  override fun toString(): String = when (variant) {
    0 -> "UsersInChatEntity.sq:findChat"
    else -> "UsersInChatEntity.sq:findUser"
  }
}

/** The users-in-chat queries: the dao that runs the chat tables' statements. */
internal typealias UsersInChatEntityQueries = EntityDao
