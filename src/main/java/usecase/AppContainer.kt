package usecase

import app.cash.sqldelight.coroutines.asFlow
import app.chat.ChatRepository
import app.chat.PollAdminChat
import app.chat.remote.ChatApi
import app.chat5.UpdateInstantMessageUseCase
import app.profile3.InstantMessageStatus
import app.realtime.ConnectionState
import app.result.Result
import app.sync2.ChatSyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import query.createQuery
import app.serialization.MessageModel

/**
 * The chat list's use cases over the chat repository: the sources of the chats and requests
 * pagers, the realtime connection the pages come over, the request count, the admin chat, the
 * answers to message requests and chat deletion.
 */
class AppContainer(private val repository: ChatRepository) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The chat repository, as the accepted request's step reaches it (dependencies.chatComponent.chatRepository). */
    @JvmField val chatComponent: AppContainer = this
    @JvmField val chatRepository: ChatRepository = repository

    /** Where the chats pager reads pages (remote) and keeps them (local). */
    val chatsPaging = PagingSources(repository.socketClient, repository.database)

    /** Where the requests pager reads pages and keeps them. */
    val requestsPaging = PagingSources(repository.socketClient, repository.database)

    /** The admin (support) chat's row. */
    val adminChat = AdminChat(repository.database)

    /** The repository's new-message events. */
    val messageEvents = MessageEvents(repository)

    /** Loads the newest chats and makes sure the admin chat exists. */
    fun refreshChats() {
        scope.launch { PollAdminChat(repository, null).invoke(this) }
    }

    /** The same load, as the home deck's handlers call it after a message request. */
    fun refresh() = refreshChats()

    /** Keeps the realtime connection the pages come over: connects when collected, emits its states. */
    fun syncChats(): Flow<ConnectionState> = flow {
        val socket = repository.socketClient.socket
        socket.connect()
        emitAll(socket.state)
    }

    /** The number of pending message requests, again after every change. */
    fun observeRequestCount(): Flow<Long> = createQuery(
        -1400163390,
        arrayOf("InstantMessageEntity"),
        repository.database.instantMessageQueries.sqlDriver,
        "InstantMessage.sq",
        "countInstantMessages",
        "SELECT count(*) FROM InstantMessageEntity"
    ) { cursor -> cursor.getLong(0)!! }.asFlow().map { it.executeAsOne() }

    /** Removes the answered request from the local list. */
    suspend fun deleteImRequest(id: String) {
        val queries = repository.database.instantMessageQueries
        queries.sqlDriver.execute(-2026406725, "DELETE FROM InstantMessageEntity\nWHERE id = ?", 1) {
            bindString(0, id)
        }
        queries.notifyTables(-2026406725) { emit -> emit("InstantMessageEntity") }
    }

    /** Sends the answer to the request [id]: the running state, then the server's result. */
    @Suppress("UNCHECKED_CAST")
    fun updateImRequest(id: String, status: InstantMessageStatus): Flow<Result> =
        flow(UpdateInstantMessageUseCase(repository, id, status)) as Flow<Result>

    /** Deletes the chat on the server and its local rows; emits the server's answer. */
    fun deleteChat(chatId: String): Flow<Any> = flow { emit(repository.deleteChat(chatId)) }

    class PagingSources(val remote: ChatApi, val local: ChatSyncStore)

    class AdminChat(private val store: ChatSyncStore) {
        /** Clears the admin chat's unread count. */
        fun markAsRead() {
            val queries = store.chatSummaryQueries
            queries.sqlDriver.execute(-1013525311, "UPDATE ChatEntity\nSET unreadCount = 0\nWHERE id = ?", 1) {
                bindString(0, "****AdminChat****")
            }
            queries.notifyTables(-1013525311) { emit -> emit("ChatEntity") }
        }
    }

    class MessageEvents(val repository: ChatRepository)
}

/** A message event of the repository: each new message after it is stored. */
val ChatRepository.events: SharedFlow<MessageModel>
    get() = outgoingEventsFlow

/** A request's value, as the chat list reads an answer. */
val Result.data: Any?
    get() = value
