package app.sync2

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.chat.database.EntityDao
import kotlinx.datetime.Instant

/** The query holder's driver (SQLDelight's protected TransacterImpl.driver is the same one). */
val EntityDao.driver: SqlDriver
    get() = sqlDriver

/**
 * SqlDriver.execute without the parameter count, as the chat store calls it: the count is the
 * number of `?` placeholders in [sql].
 */
fun SqlDriver.execute(
    identifier: Int?,
    sql: String,
    binders: (SqlPreparedStatement.() -> Unit)?,
): QueryResult<Long> = execute(identifier, sql, sql.count { it == '?' }, binders)

/** kotlinx-datetime's ISO-8601 parse, as the chat store names it on the instant type. */
fun Instant.Companion.probeNumberLong(input: String): Instant = parse(input)

/** The instant in milliseconds since the epoch. */
fun Instant.toMillis(): Long = toEpochMilliseconds()

/** TransacterImpl.notifyQueries on the holder's driver (through its public notifyTables). */
fun EntityDao.notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) =
    notifyTables(identifier, tableProvider)

/** SQLDelight's executeAsOneOrNull: the query's one row, or null when there is none. */
fun <T : Any> app.cash.sqldelight.Query<T>.execute(): T? = executeAsOneOrNull()

/** The kind's type code as the MessageEntity.type column stores it. */
val app.serialization.MessageKind.type: Long
    get() = value.toLong()

/** The chat row by id (Chat.sq findChatById). */
fun EntityDao.findChat(id: String) = findChatById(id)

/** Writes the message with its own local id (Message.sq, all 23 columns). */
fun EntityDao.insertMessageWithId(entity: app.chat.database.MessageEntity) = insertMessageEntity(entity)

/** The message's server id (its `_id`). */
val chat.message.dto.MessageUnpopulatedDto.messageId: String
    get() = id

/** The signed-in user's id. */
val app.profile3.ProfileModel.userId: String
    get() = id
