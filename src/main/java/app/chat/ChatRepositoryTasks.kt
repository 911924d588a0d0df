package app.chat

import app.chat.database.MessageEntity
import app.json.JsonHolder
import app.realtime.SocketClient
import app.serialization.ChatErrorResponseModel
import app.sync6.StickerDto
import chat.message.dto.MessageBodyDto
import chat.message.dto.MessageResponseDto
import chat.message.dto.StickerBodyDto
import di.ChatKoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.nullable
import kotlin.jvm.internal.Ref

/** The realtime client, from Koin when first asked for. */
class LazyClientInitializer : () -> SocketClient {
    override fun invoke(): SocketClient = ChatKoin.koin().get(SocketClient::class, null, null)
}

/**
 * Watches the realtime connection: on the first ConnectedState the chat listeners are registered
 * and the pending uploads, reactions and admin chat are brought up to date (SettingsSyncer tag 1),
 * which then cancels this job. The realtime client keeps the listeners for later connections.
 */
class ObserveSocketStateTask(private val repository: ChatRepository, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = Ref.ObjectRef<Job?>()
        job.element = scope.coroutineContext[Job]
        repository.socketClient.requests.state.collect(SettingsSyncer(1, job, repository))
    }
}

/**
 * The ack of a message send (kind 4), edit (5) or sticker send (6): the server's copy of the
 * message goes to [onSuccess]; a refusal goes to [onFailure] as the server's envelope, or null
 * when the ack can't be read at all.
 */
class AckHandler(
    private val kind: Int,
    private val onSuccess: (MessageResponseDto) -> Unit,
    private val onFailure: (ChatErrorResponseModel?) -> Unit
) : (String?) -> Unit {
    override fun invoke(ack: String?) {
        val json = JsonHolder.json
        try {
            val response = json.decodeFromString(MessageResponseDto.serializer(), ack ?: "")
            onSuccess(response)
        } catch (e: IllegalArgumentException) {
            // A refusal has no message in it, so it is read as the plain envelope.
            e.printStackTrace()
            val envelope = try {
                json.decodeFromString(ChatErrorResponseModel.serializer().nullable, ack ?: "")
            } catch (e2: Exception) {
                null
            }
            onFailure(envelope)
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure(null)
        }
    }
}

/**
 * A sent message or sticker the server took: the optimistic local row (kept under the message's
 * clientRequestId) is replaced by the server's copy, then [callback] gets that copy.
 */
class SendSuccessHandler private constructor(
    private val repository: ChatRepository,
    private val callback: Function<Unit>,
    private val clientRequestId: Long
) : (MessageResponseDto) -> Unit {

    constructor(
        callback: Function<Unit>,
        chatId: String?,
        repository: ChatRepository,
        body: MessageBodyDto,
        senderUser: String,
        replyId: String?,
        timeIso: String
    ) : this(repository, callback, body.clientRequestId)

    constructor(
        repository: ChatRepository,
        callback: Function<Unit>,
        chatId: String?,
        body: StickerBodyDto,
        sticker: StickerDto,
        senderUser: String,
        timeIso: String
    ) : this(repository, callback, body.clientRequestId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: MessageResponseDto) {
        repository.database.deleteMessageByClientRequestId(clientRequestId)
        repository.database.saveMessageEntity(response.data, true)
        (callback as (Any?) -> Unit).invoke(response.data)
    }
}

/** A message or sticker the server refused: [callback] gets the server's error, when it sent one. */
class SendFailureHandler(
    private val repository: ChatRepository,
    private val callback: Function<Unit>,
    private val chatId: String?,
    private val kind: Int
) : (ChatErrorResponseModel?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: ChatErrorResponseModel?) {
        ChatRepository.logDebug("Send failed in chat $chatId -> $error")
        if (error != null) {
            (callback as (Any?) -> Unit).invoke(error.toResult())
        }
    }
}

/** An edit the server took: its copy of the message is stored, then [callback] gets it. */
class EditSuccessHandler(
    private val callback: Function<Unit>,
    private val stored: MessageEntity?,
    private val repository: ChatRepository,
    private val clientRequestId: Long,
    private val message: String
) : (MessageResponseDto) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: MessageResponseDto) {
        repository.database.saveMessageEntity(response.data, true)
        (callback as (Any?) -> Unit).invoke(response.data)
    }
}

/**
 * An edit the server refused: the row read before the edit (rewritten locally at once) is put
 * back as it was, then [callback] gets the server's error when it sent one.
 */
class EditFailureHandler(
    private val repository: ChatRepository,
    private val stored: MessageEntity?,
    private val callback: Function<Unit>,
    private val kind: Int
) : (ChatErrorResponseModel?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: ChatErrorResponseModel?) {
        stored?.let { repository.database.saveMessage(it) }
        if (error != null) {
            (callback as (Any?) -> Unit).invoke(error.toResult())
        }
    }
}

/** Recomputes a chat's summary (last message, unread count) after a realtime event for it. */
class SetFcmKeyTask(private val repository: ChatRepository, private val chatId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.updateChatSummary(chatId)
    }
}

/** Marks the peer's messages of a chat seen up to [timestamp] (ISO-8601) in the local tables. */
class MarkChatReadTask(
    private val repository: ChatRepository,
    private val chatId: String,
    private val timestamp: String,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.refreshChatLastMessage(Instant.parse(timestamp).toEpochMilliseconds(), chatId)
    }
}

/** Logs a realtime call's result lazily (kind 0: the reaction the server applied). */
class ResultLogMessage(private val result: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Reaction set -> $result"
}

/**
 * Uploads a voice or image message (MediaLoadCoroutine): a local row while it uploads, progress
 * as it goes, then the server's copy, or a failed row.
 */
class SendFileTask(
    private val bytes: ByteArray,
    private val url: String?,
    private val repository: ChatRepository,
    private val mediaType: Int,
    private val messageId: Long,
    private val callback: Function<Unit>,
    private val chatId: String,
    private val caption: String?,
    private val senderId: String,
    private val fileName: String,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        MediaLoadCoroutine(
            bytes, url, repository, mediaType, messageId, callback as (app.result.Result) -> Unit,
            chatId, caption, senderId, fileName
        ).invoke()
    }
}

/** Marks image and voice uploads still pending from before the connection as failed (the connect-time job). */
class SendMediaKinds(private val repository: ChatRepository, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.sendMediaKinds()
}

/** Reloads the reaction catalogue (the connect-time job). */
class RefreshReactions(private val repository: ChatRepository, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.refreshReactions()
}

/** Loads the newest chats and makes sure the admin chat exists (the connect-time job). */
class PollAdminChat(private val repository: ChatRepository, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.pollAdminChat()
}
