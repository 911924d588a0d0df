package app.chat3

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.chat.ChatRepository
import app.chat.database.EntityDao
import app.chat.observeIfAbsent
import app.chat5.SystemClock

// The chat use cases' repository calls and store queries, under the names the chat screen's steps use.

/** Joining the chat [chatId]: the chat and its members are asked from the server when they aren't stored. */
suspend fun ChatRepository.joinChat(chatId: String) = observeIfAbsent(chatId)

/** Marks the chat [chatId] read up to now. */
fun ChatRepository.markChatRead(chatId: String) = sendChatRead(chatId, SystemClock.now())

/** Deletes the draft of the chat [chatId]; [onSuccess] follows, [onError] on a failure. */
suspend fun ChatRepository.deleteDraft(remoteId: String, time: String, chatId: String?, onSuccess: () -> Unit, onError: () -> Unit) {
    try {
        if (chatId != null) app.chat.deleteDrafts(this, chatId)
        onSuccess()
    } catch (e: Exception) {
        onError()
    }
}

/** The members of the chat [chatId] (UsersInChatEntity.sq). */
fun EntityDao.selectMembers(chatId: String): Query<String> =
    MembersQuery(this, "SELECT userId FROM UsersInChatEntity WHERE chatId = ?", chatId)

/** The chats the user [userId] is a member of (UsersInChatEntity.sq). */
fun EntityDao.selectUserIds(userId: String): Query<String> =
    MembersQuery(this, "SELECT chatId FROM UsersInChatEntity WHERE userId = ?", userId)

private class MembersQuery(private val dao: EntityDao, private val sql: String, private val key: String) :
    Query<String>({ cursor -> cursor.getString(0)!! }) {
    override fun addListener(listener: Query.Listener) = dao.sqlDriver.addListener("UsersInChatEntity", listener = listener)
    override fun removeListener(listener: Query.Listener) = dao.sqlDriver.removeListener("UsersInChatEntity", listener = listener)
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        dao.sqlDriver.executeQuery(null, sql, mapper, 1) { bindString(0, key) }
}

