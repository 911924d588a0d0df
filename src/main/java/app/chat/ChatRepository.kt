/*
 * ChatRepository ties a realtime socket client, a local SQL store, the API service and a
 * preference store together for chat work. Edits, messages and stickers are staged locally first,
 * then serialized to JSON and emitted on the socket, with an ack handler that holds both a success
 * and a failure handler. Deletions run raw SQL through each query group's driver and then call
 * notifyQueries with the same identifier, so observers of those queries reload. Counters in the
 * session's ChatUiState are adjusted before sticker sends and chat loads. Construction launches
 * the socket-state watcher, and destroy undoes the session collector, socket handle and stored
 * rows.
 */
package app.chat

import adapters.ColumnAdapter
import api.ApiService
import callbacks.ClientCallback
import core.SocketConnection
import core.SocketDestroyed
import core.SocketEvent
import core.TextLogMessage
import db.EditMessageBinder
import db.IdBinder
import db.IndexedAction
import db.IndexedCallback
import db.MessageRecord
import details.ChatDetailsRequest
import di.ChatKoin
import fcm.FcmToken
import handlers.ContinuationCallback
import java.util.HashMap
import json.JsonHolder
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.builtins.nullable
import logging.LogLevel
import logging.Logger
import media.StickerImage
import messages.FixedLogMessage
import model.ChatItem
import model.MessageStatus
import model.MessageType
import model.Sticker
import app.chat.remote.ChatApi as ChatClient
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import paging.Paging
import payload.ChatDetails
import payload.EditMessagePayload
import payload.SendMessagePayload
import payload.StickerPayload
import app.ads.settings.AdSettingsRepository as PreferenceStore
import read.ChatReadRequest
import response.ApiJson
import response.ApiResponse
import result.ResultFailure
import result.ResultSuccess
import result.SocketResult
import app.download.SessionDataSource as SessionManager
import settings.SettingsWriter
import app.sync2.ChatSyncStore as ChatDatabase
import tasks.TaskLauncher
import threads.BackgroundRunner
import time.Timestamp
import time.TimestampParser
import transport.HandleTask
import ui.ChatUiState
import app.serialization.MessageModel
import app.serialization.StickerModel
import kotlinx.datetime.Instant
import settings.stringFlow
import settings.reader
import ui.paging
import paging.pending
import paging.unread
import model.isRead
import payload.lastMessage
import app.sync2.driver
import app.sync2.execute
import app.sync2.notifyQueries

class ChatRepository(
    val socketClient: ChatClient,
    val database: ChatDatabase,
    val api: ApiService,
    val preferences: PreferenceStore
) : KoinComponent {

    /**
     * destroy sets this back to false; no method in this class sets it to true.
     */
    var isRunning = false

    /** The chats' store, as the accepted request's step reads the newest chat from it. */
    @JvmField val chatSource: ChatDatabase = database

    /** The chat API with its realtime client, as the connection watcher names it. */
    val socketManager: ChatClient
        get() = socketClient

    /**
     * Uses a synchronized lazy, so the first access runs LazyClientInitializer exactly once, and
     * other threads block until it finishes.
     */
    private val lazyClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyClientInitializer())

    /**
     * Starts true; the connection watcher (ConnectCoroutine) clears it on the first connection.
     */
    var isSocketReady: Boolean = true

    /**
     * Kotlin runs initializers in declaration order, so this task is launched before the flows,
     * fcmKey and pendingSends declared below are assigned.
     */
    init {
        TaskLauncher.launch(null, ObserveSocketStateTask(this, null))
    }

    /**
     * With replay 0 and one extra buffer slot under DROP_OLDEST, emit never suspends: a slow
     * collector sees only the newest value, and values emitted with no subscriber are lost.
     */
    val outgoingMessages = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val outgoingMessagesFlow: SharedFlow<Any> = outgoingMessages

    val outgoingEvents = MutableSharedFlow<MessageModel>(0, 1, BufferOverflow.DROP_OLDEST)
    val outgoingEventsFlow: SharedFlow<MessageModel> = outgoingEvents

    /**
     * Preference key under which updateFcmToken caches the JSON of the last token it sent, and
     * which it compares against.
     */
    val fcmKey = "existingFcmKey"

    /**
     * Holds one job per message id, so a second file send for the same id can cancel the first. It
     * is a plain HashMap with no locking.
     */
    private val pendingSends = HashMap<Long, Job>()

    /**
     * The running session collector, if any.
     */
    private var sessionJob: Job? = null

    /**
     * Makes get<SessionManager>() resolve from the ChatKoin container.
     */
    override fun getKoin(): Koin = ChatKoin.koin()

    /**
     * The server call comes first, and its response is not checked: the local chat, its user links
     * and its messages are deleted whatever it returns, and the response is handed back as is.
     */
    suspend fun deleteChat(chatId: String): ApiResponse {
        val response = socketClient.fetchResource(chatId)

        val chatQueries = database.chatQueries
        // IdBinder supplies chatId for the single placeholder; the same identifier is then passed
        // to notifyQueries so listeners of this statement re-run.
        chatQueries.driver.execute(-1751049672, "DELETE FROM ChatEntity\nWHERE id == ?", IdBinder(chatId, 0))
        chatQueries.notifyQueries(-1751049672, IndexedAction(3))

        val usersInChatQueries = database.usersInChatQueries
        usersInChatQueries.driver.execute(458015538, "DELETE FROM UsersInChatEntity\nWHERE chatId == ?", IdBinder(chatId, 6))
        usersInChatQueries.notifyQueries(458015538, IndexedCallback(11))

        val messageQueries = database.messageQueries
        messageQueries.driver.execute(2062852762, "DELETE FROM MessageEntity\nWHERE chatId = ?", IdBinder(chatId, 4))
        messageQueries.notifyQueries(2062852762, IndexedAction(23))

        return response
    }

    /**
     * Writes the new text into the stored row before emitting "edit-message", so the local view
     * changes before any ack arrives. The lookup and the UPDATE's WHERE clause are both keyed by
     * chatId.
     */
    suspend fun editMessage(
        chatId: String,
        messageId: Long,
        content: String,
        mId: Function<Unit>,
        receiverId: Function<Unit>
    ) {

        val editedMessage = EditMessagePayload(
            chatId,
            messageId,
            content
        )

        val stored = database.messageByRemoteId(chatId).first()
        if (stored != null) {
            // The edited flag is stored as a Long column value. editStatus becomes 1, and status
            // keeps the stored row's value.
            val edited = ColumnAdapter.booleanToLong(true)
            val editStatus = 1L
            val status = stored.status
            val messageQueries = database.messageQueries
            // SQL needs IS for a null key, because "= NULL" never matches. chatId is a non-null
            // String here, so the "=" branch is the one taken.
            val sql = ("\n        |UPDATE MessageEntity\n        |SET message = ?,\n        |    edited = ?,\n        |    editStatus = ?,\n        |    status = ?\n        |WHERE remoteId " +
                (if (chatId == null) "IS" else "=") + " ?\n        ").trimMargin()
            messageQueries.driver.execute(null, sql, EditMessageBinder(content, edited, editStatus, status, chatId))
            messageQueries.notifyQueries(-898598697, IndexedAction(26))
        }

        // Both handlers capture stored, which is null when no row was found.
        val onFailure = EditFailureHandler(this, stored, mId, 0)
        val onSuccess = EditSuccessHandler(receiverId, stored, this, messageId, content)
        val client = socketClient
        // A serialization failure is logged and replaced by an empty string, so the emit still
        // goes out, with an empty payload.
        val m = try {
            JsonHolder.json.encodeToString(EditMessagePayload.serializer(), editedMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(LogLevel.ASSERT, null, e, "Unable to serialize json object " + Unit)
            null
        } ?: ""
        SocketConnection.emit(client.socket, SocketEvent("edit-message"), m, AckHandler(5, onSuccess, onFailure), 4)
    }

    fun observeSession() {
        // The collector lives in GlobalScope; only one runs at a time, and destroy stops it.
        if (sessionJob?.isActive == true) return
        sessionJob = get<SessionManager>().store.changes().launchIn(GlobalScope)
    }

    fun setFcmKey(key: String) {
        // Fire-and-forget: the call returns before SetFcmKeyTask runs.
        TaskLauncher.launch(null, SetFcmKeyTask(this, key, null))
    }

    /**
     * Clears drafts, messages, reactions, chats and user links, notifying each table's listeners,
     * then calls database.clear(). After that it shuts the socket handle down in the background,
     * marks the socket Destroyed, cancels the session collector and clears isRunning.
     */
    suspend fun destroy() {

        val draftQueries = database.draftQueries
        draftQueries.driver.execute(-120855274, "DELETE FROM DraftEntity", null)
        draftQueries.notifyQueries(-120855274, IndexedAction(6))

        val messageQueries = database.messageQueries
        messageQueries.driver.execute(573071900, "DELETE FROM MessageEntity", null)
        messageQueries.notifyQueries(573071900, IndexedAction(22))

        val reactionQueries = database.reactionQueries
        reactionQueries.driver.execute(588218105, "DELETE FROM MessageReaction", null)
        reactionQueries.notifyQueries(588218105, IndexedCallback(3))

        val chatQueries = database.chatQueries
        chatQueries.driver.execute(1689477594, "DELETE FROM ChatEntity", null)
        chatQueries.notifyQueries(1689477594, IndexedAction(2))

        val usersInChatQueries = database.usersInChatQueries
        usersInChatQueries.driver.execute(-370140913, "DELETE FROM UsersInChatEntity", null)
        usersInChatQueries.notifyQueries(-370140913, IndexedCallback(10))

        database.clear()

        val client = socketClient.socket

        // The handle is closed through HandleTask on BackgroundRunner only when one exists, using
        // the reference captured before it is nulled.
        client.handle
            ?.let { BackgroundRunner.run(HandleTask(it, 1)) }

        client.handle = null

        client.log("destroyed")
        // Status is set to SocketDestroyed after the handle is released, with a log line on each
        // side.
        client.status.value = SocketDestroyed
        client.log("Socket status -> Destroyed")

        sessionJob?.cancel()
        sessionJob = null

        isRunning = false
    }

    /**
     * Emits the read receipt and then, without waiting for its ack, launches MarkChatReadTask to
     * update local state.
     */
    fun sendChatRead(chatId: String, timestamp: String) {
        val chatRead = ChatReadRequest(
            chatId,
            timestamp
        )
        val ack = IndexedCallback(21)
        val client = socketClient
        val event = SocketEvent(20)
        // This encode has no try, unlike editMessage, so a serialization error propagates to the
        // caller before anything is emitted.
        val payload = ApiJson.json.encodeToString(ChatReadRequest.serializer(), chatRead)
        SocketConnection.emit(
            client.socket,
            event,
            payload,
            ClientCallback(20, client, ack),
            4
        )

        TaskLauncher.launch(null, MarkChatReadTask(this, chatId, timestamp, null))
    }

    fun sendFileMessage(
        messageId: Long,
        chatId: String?,
        receiverId: String,
        file: ByteArray,
        ownId: Int,
        senderUser: String,
        data: String?,
        timeIso: String,
        callback: Function<Unit>
    ) {

        // Cancels any earlier send for this id before the new job is stored. Two calls with id 7
        // leave only the second job in the map. Jobs are not removed here when they finish.
        pendingSends.remove(messageId)?.cancel()

        val job = TaskLauncher.launch(
            null, SendFileTask(
                file, data, this,
                ownId,
                messageId, callback,
                senderUser, chatId, timeIso,
                receiverId, null
            )
        )
        pendingSends[messageId] = job
    }

    /**
     * Builds an unsent message row from the send arguments. Counters and unknown fields are zero
     * or null, and the numeric fields are widened to Long.
     */
    fun buildMessageEntity(
        messageId: Long,
        chatId: String,
        receiverId: String,
        data: String?,
        timeIso: String,
        ownId: Int,
        status: MessageStatus,
        file: ByteArray,
        size: Int
    ): MessageRecord {
        // Converts the ISO time to epoch milliseconds: an instant one second after the epoch gives
        // 1000. The value fills both millisecond fields, and timeIso fills both text fields.
        val offset = TimestampParser.parse(Instant.Companion, timeIso).toEpochMilliseconds()

        return MessageRecord(
            -1L,
            null,
            messageId,
            chatId,
            receiverId,
            0L,
            0,
            null,
            null,
            null,
            null,
            data,
            0L,
            0L,
            ownId.toLong(),
            timeIso,
            timeIso,
            offset,
            offset,
            status.value.toLong(),
            0L,
            file,
            size.toLong()
        )
    }

    /**
     * SendTextAction.send() runs before the emit, so the message is handled locally before
     * "send-message" goes out with AckHandler(4).
     */
    suspend fun sendMessage(
        chatId: String,
        receiverId: String,
        messageId: Long,
        data: String?,
        url: String,
        localId: String?,
        ownId: String,
        id: Function<Unit>,
        type: Function<Unit>
    ) {
        val obj = SendMessagePayload(
            messageId,
            data,
            chatId,
            url
        )
        SendTextAction(localId, this, obj, chatId, receiverId, ownId).send()
        val onFailure = SendFailureHandler(this, id, localId, 1)
        val onSuccess = SendSuccessHandler(type, localId, this, obj, receiverId, data, ownId)
        val client = socketClient
        // As in editMessage, a failed encode is logged and an empty payload is still emitted.
        val json = try {
            JsonHolder.json.encodeToString(SendMessagePayload.serializer(), obj)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(LogLevel.ASSERT, null, e, "Unable to serialize json object " + Unit)
            null
        } ?: ""
        SocketConnection.emit(client.socket, SocketEvent("send-message"), json, AckHandler(4, onSuccess, onFailure), 4)
    }

    suspend fun sendSticker(
        chatId: String,
        receiverId: String,
        managedPendingMessage: Long,
        e2eeKey: String?,
        urls: Sticker,
        localId: String?,
        data: String,
        source: Function<Unit>,
        mId: Function<Unit>
    ) {
        // The pending counter drops by one with no floor: 3 becomes 2, and 0 becomes -1.
        val sessionApi = get<SessionManager>().store
        // Lower the pending counter before the sticker goes out
        val updatedState = ChatUiState.copyOf(
            sessionApi.current(),
            null,
            Paging.copyOf(sessionApi.current().paging, 0, sessionApi.current().paging.pending - 1, 0, 5),
            1032191
        )
        sessionApi.update(updatedState)

        val endWith = StickerPayload(
            managedPendingMessage,
            e2eeKey,
            chatId,
            urls.id
        )

        // The local stage gets a StickerModel built from the sticker's id and fileName, while the
        // payload carries only the id.
        SendLocationAction(localId, this, endWith, StickerModel(urls.id, urls.fileName, 0L), receiverId, data).send()
        val onFailure = SendFailureHandler(this, source, localId, 0)
        val onSuccess = SendSuccessHandler(this, mId, localId, endWith, urls, receiverId, data)
        val client = socketClient
        // This encode has no try, so a failure propagates after the pending counter has already
        // been lowered and the local send has run.
        val payload = ApiJson.json.encodeToString(StickerPayload.serializer(), endWith)
        SocketConnection.emit(client.socket, SocketEvent("send-sticker"), payload, AckHandler(6, onSuccess, onFailure), 4)
    }

    suspend fun loadChatDetails(phone: String, mId: ChatItem) {

        // Only an unread chat lowers the unread counter, for example 5 to 4. A chat already read
        // leaves the counters alone.
        if (!mId.isRead) {
            val store = get<SessionManager>().store
            // Lower the unread counter of an unread chat
            val updatedState = ChatUiState.copyOf(
                store.current(),
                null,
                Paging.copyOf(store.current().paging, 0, 0, store.current().paging.unread - 1, 3),
                1032191
            )
            store.update(updatedState)
        }
        val chatId = mId.id
        val client = socketClient
        // Suspends until ContinuationCallback resumes with the server's result; this code sets no
        // timeout.
        val result = suspendCoroutine<Any?> { continuation ->
            val event = SocketEvent(24)
            val request = ChatDetailsRequest(
                phone,
                chatId
            )
            val requestJson = ApiJson.json.encodeToString(
                ChatDetailsRequest.serializer(), request
            )
            SocketConnection.emit(client.socket, event, requestJson, ContinuationCallback(continuation, client, 7), 4)
        }

        if (result is ResultSuccess) {
            Logger.logLazy(null, null, ResultLogMessage(result, 0), 3)
            // A null details or a missing lastMessage skips the local update.
            val details = result.data as ChatDetails?
            val lastMessage = details?.lastMessage
            if (lastMessage != null) {
                val stored = database.messageByRemoteId(lastMessage.id).first()
                // seen is true only when a stored row exists and its seen column is 1. With no
                // row, the last message is saved as unseen.
                val seen = stored?.seen == 1L
                database.updateLastMessage(lastMessage, seen)
            }
        }
        // Runs for every result that is not a failure. A collector is started only if none runs.
        if (result !is ResultFailure) {
            observeSession()
        }
    }

    suspend fun updateFcmToken(userToken: FcmToken): ApiResponse {
        // The cached JSON is decoded back to a token. A decode error, or any error reading the
        // preference, yields null, so the token is sent again.
        val fcmReference: FcmToken? = try {
            preferences.reader
                .stringFlow(fcmKey)
                .first()
                ?.let { key ->
                    try {
                        JsonHolder.json.decodeFromString(FcmToken.serializer().nullable, key)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.log(LogLevel.ASSERT, null, e, "Unable to deserialize json object " + Unit)
                        null
                    }
                }
        } catch (e: Exception) {
            null
        }

        // Equality with the cached token skips the network and returns a locally built response.
        if (fcmReference == userToken) {
            Logger.logLazy(null, null, FixedLogMessage(2), 3)
            return ApiResponse("FCM already updated", 1, true)
        }
        val result = socketClient.postBody(userToken)
        var s: String? = null
        try {
            s = JsonHolder.json.encodeToString(FcmToken.serializer(), userToken)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(LogLevel.ASSERT, null, e, "Unable to serialize json object " + Unit)
        }
        // A null success counts as accepted, so only an explicit false stops the cache write.
        if (s != null && result.success != false) {
            // The token is cached unless the server refused it, and only when it serialized.
            SettingsWriter.putString(preferences.dataStore, fcmKey, s, 0, 12)
        }
        return result
    }

    companion object {

        /**
         * The message is wrapped in TextLogMessage and logged lazily at level 3.
         */
        fun logDebug(message: String) {
            Logger.logLazy(null, null, TextLogMessage(message, 3), 3)
        }
    }
}
