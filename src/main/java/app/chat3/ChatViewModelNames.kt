package app.chat3

import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import androidx.work.n_2
import app.actions.MessageType
import app.actions.SnackbarState
import app.actions.SystemIntents
import app.actions3.NavigationViewModel
import app.camera.CameraPermissionHolder
import app.chat.ChatRepository
import app.chat.database.ChatEntity
import app.chat.database.EntityDao
import app.chat.observeIfAbsent
import app.chat.getChat
import app.chat.remote.ChatApi
import app.chat5.EditorFactory
import app.chat5.InstantMessageRepository
import app.download.ProfileStateSource
import app.download.SessionDataSource
import app.serialization.MessageModel
import app.session.query.ChatRequest
import app.sync2.ChatSyncStore
import app.activity.MessageSyncWorker
import app.common.DelayedRunner
import app.profile3.ProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import player.AudioRecorder
import player.MediaPlayerController
import player.TrackState
import storage.holder.StorageHolder
import text.validation.TextInputValidator

// The chat view model's names for the state, the message, the player and the chat use cases.

/** The typed text of an input field. */
fun TextInputValidator.text(): String = value.text

/** The message field is the input; the kept copy is what a reset restores. */
val PreviewChatState.input: TextInputValidator get() = message
val PreviewChatState.savedInput: TextInputValidator get() = cachedMessage
val PreviewChatState.selectedMessage: MessageModel? get() = messagePreviewModel
val PreviewChatState.editingMessage: MessageModel? get() = messageEditModel
val PreviewChatState.replyMessage: MessageModel? get() = messageReplyModel
val PreviewChatState.inputMode get() = messagePreviewState

fun PreviewChatState.withInput(value: TextFieldValue) = setMessage(value)
fun PreviewChatState.withMessage(value: TextFieldValue) = setMessage(value)
fun PreviewChatState.withQuery(value: String) = copy(query = value)
fun PreviewChatState.withAttachMenuVisible(visible: Boolean) = setShowAddPhoto(visible)
fun PreviewChatState.withMoreMenuVisible(visible: Boolean) = setShowOptionMenu(visible)
fun PreviewChatState.withDeleteDialogVisible(visible: Boolean) = copy(showWarningMessageDialog = visible)
fun PreviewChatState.withRecorderVisible(visible: Boolean) = copy(recorderVisible = visible)
fun PreviewChatState.withEmojiPickerVisible(visible: Boolean) = setShowMoreReactions(visible)

/** There are only one-to-one chats. */
val ChatEntity.isGroup: Boolean get() = false

/** What the signed-in user has left to send: voice messages, reactions (the premium options) and stickers. */
class Limits(val voiceMessages: Int, val premiumOptions: Int, val stickers: Int)

val ProfileModel.limits: Limits get() = Limits(inventory.voice, inventory.reaction, inventory.sticker)

/** A message as the view model reads it: its time, chat, timestamp, file and text. */
val MessageModel.sentAt: Long get() = createdAtMillis
val MessageModel.conversationId: String get() = chatId
val MessageModel.sequence: String get() = createdAt
val MessageModel.mediaUrl: String? get() = fileUrl
val MessageModel.pendingData: ByteArray? get() = fileData
val MessageModel.localId: Long get() = clientRequestId
val MessageModel.fileName: String? get() = file
val MessageModel.text: String? get() = message

/** The voice player's parts under the view model's names. */
val MediaPlayerController.exoPlayer get() = player
val MediaPlayerController.currentState get() = state
fun MediaPlayerController.updateProgress() = updatePosition()
fun MediaPlayerController.play() = resume()
val TrackState.status get() = playerState
val TrackState.mediaId get() = id

/** The recorder's result callback: the recording's bytes once it stops. */
var AudioRecorder.resultCallback: ((ByteArray) -> Unit)?
    get() = callback
    set(value) { callback = value }

/** The route shown, which the view model watches to stop a recording when the chat is left. */
val NavigationViewModel.state: StateFlow<String> get() = currentRouteState

/** Where the chat screen goes. */
enum class Destination { Back }

/** The camera permission's answers, which the back press waits on while a capture is asked for. */
val CameraPermissionHolder.results: Flow<Boolean> get() = permissionState

/** Going back leaves the chat: the app's navigation pops the chat screen. */
fun CameraPermissionHolder.navigate(destination: Destination) {
    if (destination == Destination.Back) GlobalContext.get().get<NavigationViewModel>().navController?.popBackStack()
}

fun SystemIntents.showToast(text: String) =
    android.widget.Toast.makeText(GlobalContext.get().get<android.content.Context>(), text, android.widget.Toast.LENGTH_SHORT).show()

fun SnackbarState.show(kind: MessageType, message: String) = showMessage(kind, message)

fun ProfileStateSource.userFlow(): Flow<ProfileModel> = observe()

private val chats: ChatRepository get() = GlobalContext.get().get<ChatRepository>()

/** Loads a chat: the stored one, asked from the server when it isn't stored yet. */
class ChatFetcher(private val repository: ChatRepository) {
    fun fetch(request: ChatRequest): Flow<ChatEntity?> = flow {
        repository.observeIfAbsent(request.chatId)
        emit(repository.database.getChat(request.chatId))
    }

    fun fetch(chatId: String): Flow<ChatEntity?> = fetch(ChatRequest(chatId))
}

val SessionDataSource.chatRepository: ChatFetcher get() = ChatFetcher(chats)
val StorageHolder.groupRepository: ChatFetcher get() = ChatFetcher(chats)

/** The chat's realtime connection. */
class ChatConnection(private val repository: ChatRepository) {
    val socket get() = repository.socketClient.socket
    fun connect() = socket.connect()

    /** The socket client, whose [events] are its connection states. */
    val client get() = socket
}

val app.realtime.SocketClient.events get() = state

/** The messages' pager sources: the chat API, the store, and the open chat's id it pages. */
class MessageSources(val api: ChatApi, val database: ChatSyncStore, val dispatchers: StateFlow<String?>)

class MessagesPager(val sources: MessageSources)

/**
 * Read receipts for arriving messages: the first at once, later ones through the debouncer, each
 * marking the chat read up to the message's time.
 */
class IncomingBuffer(repository: ChatRepository) {
    val latest = MutableStateFlow<MessageModel?>(null)
    var immediate = true
    val debouncer = DelayedRunner(CoroutineScope(Dispatchers.Main), Dispatchers.Main, 1000L)
    val client = ReadClient(repository)
}

class ReadClient(private val repository: ChatRepository) {
    fun acknowledge(chatId: String, timestamp: String) = repository.sendChatRead(chatId, timestamp)
}

/** Photo and voice sends: the file goes up, its row becomes the server's message. */
class Uploads(val repository: ChatRepository, val session: SessionDataSource) {
    val client = UploadClient(repository, session)

    fun uploadImage(peerId: String, replyId: String?, bytes: ByteArray, type: Int, chatId: String?, callback: () -> Unit) =
        client.upload(RequestIds.id(), replyId, peerId, bytes, type, null, chatId, java.time.Instant.now().toString(), callback)
}

class UploadClient(private val repository: ChatRepository, private val session: SessionDataSource) {
    val uploadJobs = HashMap<Long, Job>()

    fun upload(
        localId: Long, replyId: String?, peerId: String, bytes: ByteArray, type: Int, token: String?,
        chatId: String?, timestamp: String, callback: () -> Unit,
    ) = repository.sendFileMessage(localId, replyId, peerId, bytes, type, session.userStore.currentUser().id ?: "", chatId, timestamp) { _: Any? -> callback() }

    fun removePendingUpload(localId: Long) = repository.database.deleteMessageByClientRequestId(localId)
}

/** The draft of a chat, kept as the user types. */
class TypingClient(private val repository: ChatRepository) {
    suspend fun sendTyping(chatId: String, text: String) = repository.saveDraft(chatId, text)
}

class Typing(repository: ChatRepository) { val client = TypingClient(repository) }

/** Deletes one's own message: the server's answer removes the row. */
class MessageDeletion(repository: ChatRepository) { val client = DeleteClient(repository) }

class DeleteClient(private val repository: ChatRepository) {
    val connection = ChatConnection(repository)
    fun onMessageDeleted(remoteId: String) = repository.database.chatQueries.deleteMessageByRemoteId(remoteId)
}

val EditorFactory.connection get() = ChatConnection(dataSource)
val EditorFactory.messagesPager
    get() = MessagesPager(MessageSources(dataSource.socketClient, dataSource.database, GlobalContext.get().get<NavigationViewModel>().activeChatId))
val EditorFactory.incomingBuffer get() = incoming.getOrPut(this) { IncomingBuffer(dataSource) }
val EditorFactory.uploads get() = Uploads(dataSource, GlobalContext.get().get<SessionDataSource>())
val EditorFactory.typing get() = Typing(dataSource)
val EditorFactory.deleteMessage get() = MessageDeletion(dataSource)

private val incoming = java.util.WeakHashMap<EditorFactory, IncomingBuffer>()

/** The repository a chat use case holds, as the chat screen's steps reach it. */
val InstantMessageRepository.database: ChatRepository get() = repository

/** Keeps [text] as the chat's draft (DraftEntity), replacing the one before. */
suspend fun ChatRepository.saveDraft(chatId: String, text: String) = app.chat.InsertDraftCoroutine(this, chatId, text).invoke()

/** An upload's token: the chat API's HTTP client sends the bearer token itself, so none is kept here. */
val ProfileModel.token: String? get() = null

/** Puts [reaction] on the message [messageId] (set-reaction); a missing reaction sets nothing. */
suspend fun ChatRepository.setReaction(messageId: String, reaction: app.serialization.ReactionModel?) {
    loadChatDetails(messageId, reaction ?: return)
}

/** The voice recorder's state the screen shows, and the recorder's states under this package's name. */
val PreviewChatState.recordState: player.VoiceRecordState get() = voiceRecordState
typealias VoiceRecordState = player.VoiceRecordState

/** The current time as ISO-8601 text, as messages are stamped. */
fun nowIsoString(): String = java.time.Instant.now().toString()

/** Clears the chat's draft once its message is sent. */
suspend fun ChatRepository.clearDraft(chatId: String) = app.chat.deleteDrafts(this, chatId)

/** Sending a text: the repository's send with the sender, the new message's request id and the user's account. */
class SendMessageUseCase(repository: ChatRepository, session: SessionDataSource) {
    val api = SendMessageApi(repository)
    val account = session
    val device = RequestIds
}

/** A new client request id for each message sent. */
object RequestIds {
    private val last = java.util.concurrent.atomic.AtomicLong()
    fun id(): Long = last.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
}

class SendMessageApi(private val repository: ChatRepository) {
    suspend fun sendMessage(
        senderId: String, chatId: String?, myDeviceId: Long, replyingChatId: String?, text: TextFieldValue,
        currentChatId: String?, timestampNow: String, onChatIdResolved: (chat.message.dto.MessageDto) -> Unit, onError: (Any?) -> Unit,
    ) = repository.sendMessage(
        senderId, chatId ?: "", myDeviceId, replyingChatId, text.text, currentChatId, timestampNow,
        { error: Any? -> onError(error) }, { sent: Any? -> (sent as? chat.message.dto.MessageDto)?.let(onChatIdResolved) },
    )
}

val EditorFactory.sendMessage get() = SendMessageUseCase(dataSource, GlobalContext.get().get<SessionDataSource>())

/** The chats' stored drafts, as the chat screen's load step reaches them (the drafts use case). */
val EditorFactory.remoteChats: InstantMessageRepository get() = drafts

/** The store's message tables (one driver for all of them). */
val ChatSyncStore.messageQueries: EntityDao get() = chatQueries

/** The chat's stored draft (Draft.sq selectDraft). */
fun EntityDao.selectDraft(chatId: String) =
    app.chat.database.SelectQuery(1, this, chatId) { c -> app.chat.database.DraftEntity(c.getString(0)!!, c.getString(1)!!) }

val app.chat.database.DraftEntity.text: String get() = message

/** Hands a picked photo's bytes to the crop screen; the flow gives the prepared image back. */
fun app.crop2.ImageUploader.loadImage(bytes: ByteArray, option: app.crop.CropOption?) = crop(bytes, option)

/** The input value [StateCopyAction] builds: [text] with the selection [start]..[end]. */
fun messageUpdate(text: String, start: Int, end: Int) =
    androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(start, end))

/** A message of the chat not yet on the server, sent again as it stands. */
typealias PendingMessage = MessageModel

/** Sending a pending message again: its text, under its own client request id. */
class SendPendingMessageUseCase(repository: ChatRepository, session: SessionDataSource) {
    val api = SendPendingMessageApi(repository)
    val account = session
    val device = RequestIds
}

class SendPendingMessageApi(private val repository: ChatRepository) {
    suspend fun sendPendingMessage(
        senderId: String, chatId: String?, myDeviceId: Long, replyingChatId: String?, message: PendingMessage,
        currentChatId: String?, timestampNow: String, onChatIdResolved: (chat.message.dto.MessageDto) -> Unit, onError: (Any?) -> Unit,
    ) = repository.sendMessage(
        senderId, chatId ?: "", message.clientRequestId, replyingChatId, message.message ?: "", currentChatId, timestampNow,
        { error: Any? -> onError(error) }, { sent: Any? -> (sent as? chat.message.dto.MessageDto)?.let(onChatIdResolved) },
    )
}

val EditorFactory.sendPendingMessage get() = SendPendingMessageUseCase(dataSource, GlobalContext.get().get<SessionDataSource>())

/** The chat's message pages; [send] asks for them to be loaded again ([reload]). */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class PagedMessagesState(private val reload: () -> Unit) :
    MutableStateFlow<PagingData<MessageModel>> by MutableStateFlow(PagingData.empty()) {
    suspend fun send(signal: ReloadSignal) = reload()
}

/** The ask to load the message pages again. */
object ReloadSignal

/** A state its writers post to from any thread. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class PostedState<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun post(value: Any?) {
        this.value = value as T
    }
}

/** The view's events under the name the edit step uses. */
object ViewEvent {
    val HideMessagePreview: ViewAction get() = app.chat3.HideMessagePreview.INSTANCE
}

/** The chat use case's stored side and its server side, as the chat observer takes them. */
val InstantMessageRepository.local: ChatSyncStore get() = repository.database
val InstantMessageRepository.remote: ChatRepository get() = repository

/** The signed-in user, as the chat's steps ask for it. */
fun ProfileStateSource.getUser(): ProfileModel = currentUser()

/** The state with [input] as the typed text. */
fun PreviewChatState.copy(input: TextFieldValue) = withInput(input)
