package app.chat

import app.chat.database.EntityDao
import app.chat.database.ChatEntity
import app.sync2.findChat
import app.sync2.execute
import app.chat.remote2.ChatDto
import app.chat.remote2.ChatSettings
import app.chat.sync.SyncPayload
import app.download.SessionDataSource
import chat.instantmessage.dto.InstantMessageDto
import chat.message.dto.MessageResponseDto
import kotlinx.datetime.Instant
import app.download.ProfileStateSource
import app.profile.ProfileRepository
import app.profile3.ProfileModel
import app.chat.database.MessageEntity
import app.chat.database.ReactionEntity
import app.sync2.TransactionTask
import app.sync2.driver
import app.sync2.notifyQueries
import extensions.dispatchAction
import app.profile.components.ProfileComponents
import app.sync2.ChatSyncStore
import chat.message.dto.MessageDto
import di.ChatKoin
import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The chat store as the chat repository uses it. The query holders are the database's own (one
 * Koin single, the one the store writes through), named after the table each .sq file writes.
 */

private val components: ProfileComponents
    get() = ChatKoin.koin().get(ProfileComponents::class, null, null)

/** Message.sq */
val ChatSyncStore.messageQueries: EntityDao
    get() = components.chatQueries

/** Draft.sq */
val ChatSyncStore.draftQueries: EntityDao
    get() = components.messageQueries

/** UsersInChatEntity.sq */
val ChatSyncStore.usersInChatQueries: EntityDao
    get() = components.usersInChatQueries

/** The stored message with this server id (null when there is none), again after each write to MessageEntity. */
fun ChatSyncStore.messageByRemoteId(remoteId: String): Flow<MessageEntity?> =
    MessageByRemoteIdQuery(messageQueries, remoteId).asFlow().map { it.executeAsOneOrNull() }

/** Message.sq: the message whose server id is [remoteId], in MessageEntity's 23-column order. */
private class MessageByRemoteIdQuery(private val queries: EntityDao, private val remoteId: String) :
    Query<MessageEntity>({ cursor ->
        MessageEntity(
            cursor.getLong(0)!!,
            cursor.getString(1),
            cursor.getLong(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getLong(5)!!,
            cursor.getLong(6)!!,
            cursor.getString(7),
            cursor.getLong(8),
            cursor.getString(9),
            cursor.getString(10),
            cursor.getString(11),
            cursor.getLong(12)!!,
            cursor.getLong(13)!!,
            cursor.getLong(14)!!,
            cursor.getString(15)!!,
            cursor.getString(16)!!,
            cursor.getLong(17)!!,
            cursor.getLong(18)!!,
            cursor.getLong(19)!!,
            cursor.getLong(20)!!,
            cursor.getBytes(21),
            cursor.getLong(22)
        )
    }) {
    override fun addListener(listener: Query.Listener) {
        queries.sqlDriver.addListener("MessageEntity", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
        queries.sqlDriver.removeListener("MessageEntity", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        queries.sqlDriver.executeQuery(null, """
            |SELECT id, remoteId, clientRequestId, senderUser, chatId, edited, editStatus, file, duration,
            |    message, sticker, replayMessageId, seen, deleted, type, updatedAt, createdAt, createdAtMillis,
            |    updatedAtMillis, status, syncedByServer, fileData, uploadProgress
            |FROM MessageEntity
            |WHERE remoteId = ?
            """.trimMargin(), mapper, 1) {
            bindString(0, remoteId)
        }

    override fun toString(): String = "Message.sq:getMessageByRemoteId"
}

/** Writes the server's copy of a message (its reactions too) and updates its chat's summary. */
fun ChatSyncStore.updateLastMessage(message: MessageDto, syncedByServer: Boolean) = saveMessageEntity(message, syncedByServer)

/** Empties what the chat repository's own deletes leave: the message requests. */
fun ChatSyncStore.clear() = clearInstantMessages()

/** Drops the whole reaction catalogue (Reaction.sq). */
fun ChatSyncStore.removeAllReactions() {
    val sql = "DELETE FROM ReactionEntity"
    attachmentQueries.driver.execute(null, sql, 0, null)
    // The statement is not cached (null identifier); its text's hash tells its notification apart.
    attachmentQueries.notifyQueries(sql.hashCode()) { emit ->
        emit("ReactionEntity")
    }
}

/** Stores the reaction catalogue in one transaction, in list order. */
fun ChatSyncStore.insertReactions(reactions: List<ReactionEntity>) =
    attachmentQueries.dispatchAction(TransactionTask(reactions, this, 2))

/** The signed-in user's profile now (the session's profile store). */
fun ProfileStateSource.getState(): ProfileModel = current()

/** Every profile from now on, starting with the current one. */
fun ProfileStateSource.changes(): Flow<ProfileModel> = observe()

/**
 * Stores a changed profile (profile_state), as AccountStateStore.updateProfileState does; the
 * store's flow then carries it.
 */
suspend fun ProfileStateSource.update(profile: ProfileModel) =
    ChatKoin.koin().get<ProfileRepository>(ProfileRepository::class, null, null).updateBalance(profile)

/** [update], under the name the upload coroutine calls it by. */
suspend fun ProfileStateSource.updateState(profile: ProfileModel) = update(profile)

/** A new chat the server announced ("new-chat"): its row, members and last message are stored (UpdateCoroutine). */
internal suspend fun saveNewChat(repository: ChatRepository, chat: ChatSettings) = UpdateCoroutine(repository, chat).invoke()

/** A chat the server sent again: stored as a new chat is (InsertCoroutine). */
internal suspend fun saveChatDetails(repository: ChatRepository, chat: ChatDto) = InsertCoroutine(repository, chat).invoke()

/** A new message ("new-message"): the server's copy is stored. */
internal fun saveNewMessage(repository: ChatRepository, response: MessageResponseDto) =
    repository.database.saveMessageEntity(response.data, true)

/** A changed message ("set-reaction": its reactions, edit or deletion): stored as a synced page's message is (a deleted one is removed). */
internal fun saveMessageUpdate(repository: ChatRepository, response: MessageResponseDto) =
    app.db.runTransaction(repository.database.queries, MessageTransaction(listOf(response.data), repository.database, 0))

/** Any other message event: the server's copy is stored. */
internal fun saveMessageEvent(repository: ChatRepository, response: MessageResponseDto) =
    repository.database.saveMessageEntity(response.data, true)

/** A message request ("instant-message"): stored with its sender's and receiver's profiles (SaveListCoroutine). */
internal suspend fun saveInstantMessage(repository: ChatRepository, message: InstantMessageDto) = SaveListCoroutine(repository, message).invoke()

/**
 * The peer read the chat ("message-seen"): the signed-in user's messages up to the timestamp are
 * marked seen and the chat's summary is recomputed.
 */
internal fun applySync(repository: ChatRepository, payload: SyncPayload) {
    val me = ChatKoin.koin().get<SessionDataSource>(SessionDataSource::class, null, null).userStore.current().id
    repository.database.chatQueries.markMessagesSeen(payload.chatId, me, Instant.parse(payload.timestamp).toEpochMilliseconds())
    repository.database.updateChatSummary(payload.chatId)
}

/** The profile now, as the admin chat poll reads it. */
fun ProfileStateSource.getProfile(): ProfileModel = current()

/** The chat row with this id, or null when it isn't stored. */
fun ChatSyncStore.getChat(id: String): ChatEntity? = chatSummaryQueries.findChat(id).execute()

/** Writes one chat row (Chat.sq insertChat). */
fun ChatSyncStore.saveChat(chat: ChatEntity) = chatSummaryQueries.insertChat(chat)

/** A chat from the server stored with its members and last message (the store's sync write). */
suspend fun ChatSyncStore.saveChatsWithMembers(chat: ChatDto) = saveSyncResponse(chat)

/** Message requests stored with their senders' and receivers' profiles. */
@JvmName("saveInstantMessages")
suspend fun ChatSyncStore.saveChats(requests: List<InstantMessageDto>) = saveChatsWithMembers(requests)

/** A chat answer's chat (the envelope's data field), as the chat update step reads it. */
val ChatSettings.chat: ChatDto
    get() = profile

/** Removes the stored preference row of [key] and wakes the queries on PreferencesEntity. */
fun EntityDao.clearSession(key: String) {
    driver.execute(CLEAR_PREFERENCE, "DELETE FROM PreferencesEntity WHERE key = ?") { bindString(0, key) }
    notifyQueries(CLEAR_PREFERENCE) { emit -> emit("PreferencesEntity") }
}

private val CLEAR_PREFERENCE = "Preferences.sq:clearSession".hashCode()

/** A message's stored row as it changes (ChatSyncStore.messageByRemoteId), as GetMessageCoroutine names it. */
typealias MessageFlow = kotlinx.coroutines.flow.Flow<MessageEntity?>
