/*
 * Drives the chat screen for one conversation, which is opened either by a chat id or by a peer
 * id. The constructor wires up every stream: the chat id and peer id flows, the socket connection
 * state, the recorder, navigation routes, the message pager and the repository's new messages.
 * Each of these feeds a handler that rewrites the single state flow. Screen input arrives as
 * ViewAction or ChatEvent values; handleEvent maps view actions onto onEvent, which updates the
 * state and launches sends, uploads, playback, deletes and purchase screens in viewModelScope.
 * setChatId only fills an empty chat id, so a chat opened by peer takes the first id found by the
 * stored lookup, an incoming message or a sent sticker.
 */
package app.chat3

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.actions.BaseViewModel
import player.AudioRecorder
import player.MediaPlayerController
import player.PlaybackStateHolder
import app.audio.PlayerStatus
import player.VoiceRecordState
import app.chat.PushHandler
import app.common.ApiService
import app.common.DelayedRunner
import app.balance.ContentState
import app.di.ServiceContainer
import app.di.runtime.ContainerContext
import app.chat5.EditorFactory
import app.scroll.ScrollEvent
import app.logging.LogLevel
import app.logging.Logger
import app.actions3.NavigationViewModel
import app.media.MediaResult
import app.messages.Message
import app.serialization.MessagePreviewState
import app.messages.MessageType
import app.camera.CameraPermissionHolder
import app.chat3.Destination
import app.pager.MessagePager
import app.paging.ScrollState
import app.profile3.PublicProfileLiteModel
import app.resources.Strings
import app.json.element.JsonCodec
import app.download.SessionDataSource
import app.session.query.ChatRequest
import app.socket.ChatClient
import app.socket.callback.SocketCallback
import app.socket.emit.SocketEmitter
import app.socket.emit.SocketEvent
import app.socket.payload.DeleteMessageRequest
import storage.holder.StorageHolder
import app.tasks.IoTasks
import app.text.TextValue
import app.dispatch.Timer
import app.actions.SnackbarState
import app.actions.MessageType as SnackbarType
import app.actions.SystemIntents
import i0.z_2 as ListState
import app.crop2.ImageUploader
import app.validation.createTextValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.ChatRepository
import app.chat.database.ChatEntity
import app.resources.text
import app.chat.draftQueries
import app.profile3.ProfileModel
import app.realtime.ConnectedState
import app.result.ErrorEvent
import app.route.RewardScreen
import app.serialization.MessageModel
import app.serialization.StickerModel
import app.sync6.StickerDto
import chat.message.dto.MessageDto

/**
 * ViewModel for the chat screen.
 *
 * Handles UI events, message management and state updates.
 */
class ChatViewModel(
    peerId: String?,
    chatId: String?,
    fileStore: ApiService,
    session: SessionDataSource,
    editorFactory: EditorFactory,
    playbackState: AudioRecorder,
    player: MediaPlayerController,
    mediaStore: StorageHolder,
    scheduler: ContentState,
    notifier: SnackbarState,
    toaster: SystemIntents,
    navigator: CameraPermissionHolder,
    tracker: ImageUploader,
) : BaseViewModel(), PushHandler.SessionProvider {

    // Coroutine jobs
    var pendingJob: Job? = null
    /**
     * Holds the collector of navigator results started by NavigateBack. Both NavigateBack and
     * CancelNavigateBack cancel it first, so at most one such collector started here is running.
     */
    @JvmField
    var job: Job? = null

    val fileStore = fileStore
    /**
     * The same object as the public session field below; the constructor and onEvent read the user
     * store and the chat repository through this name.
     */
    val sessionSource = session

    /**
     * Answers PushHandler from the global container current at call time, not from the session
     * passed to the constructor.
     */
    override fun session(): ServiceContainer {
        return ContainerContext.current()
    }

    /**
     * The source of the connection, pagers, uploads, typing client, delete client and incoming
     * message buffer that the steps below use.
     */
    @JvmField
    val chatDependencies = editorFactory
    /**
     * The recorder: its state flow is collected in init and passed to onRecorderStateChanged.
     */
    @JvmField
    val playbackState = playbackState
    /**
     * The player read by SeekTo and PlayVoice; its exoPlayer is null until a playback has created
     * one, and those branches then skip the direct seek or pause.
     */
    @JvmField
    val player = player
    /**
     * Read here only for its groupRepository, when Refresh runs on a group chat.
     */
    private val mediaStore = mediaStore
    /**
     * Receives every limit dialog through the showLimitDialog extension at the end of the file.
     */
    val scheduler = scheduler
    /**
     * Shows the error snackbars for an exhausted voice limit and for images that are too large.
     */
    @JvmField
    val notifier = notifier
    /**
     * Used for the not-available toast and for copying a message's text to the clipboard.
     */
    val toaster = toaster
    /**
     * Navigates back and supplies the results flow that NavigateBack collects.
     */
    val navigator = navigator
    val tracker = tracker

    /** The app's sound player (a Koin single), released when the peer's profile changes (ReleaseCoroutine). */
    @JvmField
    val lock: Lazy<PlaybackStateHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // With SYNCHRONIZED, concurrent first reads resolve the holder from the root scope once
        // and all get that same instance.
        ContainerContext.current().scopeRegistry.rootScope.get(PlaybackStateHolder::class, null, null)
    }

    /** Delayed runner used to debounce typing notifications. */
    private val debouncer = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)

    /**
     * The screen's one state. Every handler builds a whole new PreviewChatState from getUiState()
     * and stores it. The initial value has no chat, empty input validators, a profile with an
     * empty id, the Stopped recorder state and the None preview state.
     */
    @JvmField
    val state = MutableStateFlow(
        PreviewChatState(
            null,
            createTextValidator(TextValue("")),
            createTextValidator(TextValue("")),
            ListState(0, 0),
            app.profile3.ProfileModel(id = ""),
            false,
            false,
            T0.c_2(0L),
            "",
            false,
            false,
            VoiceRecordState.Stopped,
            Timer({}, {}, {}),
            false,
            false,
            false,
            false,
            emptyList(),
            "",
            false,
            null,
            false,
            "",
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            MessagePreviewState.None,
            false
        )
    )

    /** Resolved from the global dependency container. */
    @JvmField
    val subscription: NavigationViewModel =
        ContainerContext.current().scopeRegistry.rootScope.get(NavigationViewModel::class, null, null)

    /** Current active chat ID. */
    private val chatIdFlow = MutableStateFlow<String?>(null)

    /** Current active peer ID. */
    private val peerIdFlow = MutableStateFlow<String?>(null)

    /** The open chat's id and the peer's, as the chat screen's steps read them. */
    @JvmField
    val chatId: MutableStateFlow<String?> = chatIdFlow
    /**
     * The same flow object as userId below. A write through either name is seen by both and
     * reaches onPeerIdChanged through observePeerId's collector.
     */
    @JvmField
    val peerId: MutableStateFlow<String?> = peerIdFlow
    /** The peer's id, as the profile step (ApplyResultCoroutine) reads it. */
    @JvmField
    val userId: MutableStateFlow<String?> = peerIdFlow

    /**
     * Exposed unchanged as scroll, so readers of scroll and writers of this flow share one
     * instance.
     */
    private val scrollStateFlow = MutableStateFlow(ScrollState.initial())
    val scroll = scrollStateFlow

    /** The open chat's server pages (MessagePager); the list's load-more button asks it for the older one. */
    lateinit var messagePager: MessagePager

    /** Paged messages for the UI (ObservePagedMessagesCoroutine); a reload (EmitUnitCoroutine) loads them again. */
    @JvmField
    val pager = PagedMessagesState { chatDependencies.pagedMessages.invalidate() }

    /** The first stored chat the peer is a member of (LoadUserIdsCoroutine); the edit step marks it read. */
    @JvmField
    val messages = PostedState<String?>(null)

    /** The chat's member other than me (FindOtherUserCoroutine). */
    @JvmField
    val otherUser = MutableStateFlow<String?>(null)

    /** The message list's scroll events, as its collectors post them. */
    @JvmField
    val scrollState = PostedState<ScrollEvent?>(null)
    /**
     * A second posted scroll slot, separate from scrollState; posting to one does not change the
     * other.
     */
    @JvmField
    val listPosition = PostedState<ScrollEvent?>(null)

    /** The signed-in user's session, as the chat's steps read it. */
    @JvmField
    val session: SessionDataSource = session

    /**
     * Keeps a reference to the player's state flow object taken at construction; it is not a
     * snapshot of a single value.
     */
    @Suppress("unused")
    val playerState = player.state

    private val savedScrollFlow = MutableStateFlow(ScrollState.initial())

    /**
     * A rendezvous channel: each send suspends until a collector takes the effect, and
     * receiveAsFlow hands every effect to one collector only, so two collectors split the effects
     * between them.
     */
    private val effects = Channel<Any>()
    val effectFlow = effects.receiveAsFlow()

    /** The effects' sending side, as the chat body's default dispatch (EmitUpdateCoroutine) sends on it. */
    internal val effectSink: kotlinx.coroutines.channels.SendChannel<Any> get() = effects

    /** The reaction catalogue's pages: EditorFactory's sink 21 over the stored catalogue. */
    @Suppress("UNCHECKED_CAST")
    val reactionPages by lazy { chatDependencies.reactions.invoke(viewModelScope) as kotlinx.coroutines.flow.Flow<PagingData<app.serialization.ReactionModel>> }

    /** The sticker catalogue: EditorFactory's sink 22 builds its pager (started once read), which loads it into ConfigSync. */
    val stickerCatalogue by lazy { (chatDependencies.eventSinksB.invoke(viewModelScope) as app.activity.MessageSyncWorker).let { it.start(); (it.holder as app.sync3.ConfigSync).statusFlow } }

    /**
     * Order matters here. The chat and peer ids are set before their collectors start, and
     * messagePager is assigned before ObservePagedMessagesCoroutine reads it.
     */
    init {
        // The connection is started before observeConnection collects the socket state, so a later
        // ConnectedState triggers a refetch.
        chatDependencies.connection.connect()

        // Only one id may be given. When both or neither are passed, neither branch runs and the
        // screen starts with no chat or peer until setChatId or another writer fills them.
        if (peerId == null && chatId != null) {
            // Example: chatId "c1" with no peer. chatIdFlow becomes "c1" and fetchChat("c1") runs;
            // onChatLoaded then fills peerIdFlow from the chat's endUserId.
            chatIdFlow.value = chatId
            val cid = chatIdFlow.value
            if (cid != null) {
                viewModelScope.launch {
                    fetchChat(cid)
                }
            }
        } else if (peerId != null && chatId == null) {
            // Opening by peer looks up a stored chat with that peer; if none exists, the chat id
            // stays empty until a message or sticker supplies one.
            peerIdFlow.value = peerId
            viewModelScope.launch {
                fetchPeer(peerId)
            }
        }

        // Every emission of the signed-in user's profile goes through UpdateFilterCoroutine for as
        // long as the view model lives.
        sessionSource.userStore.userFlow()
            .onEach(UpdateFilterCoroutine(this, null) as suspend (ProfileModel) -> Unit)
            .launchIn(viewModelScope)
        Logger.debug { "chatId=${chatIdFlow.value}" }
        Logger.debug { "peerId=${peerIdFlow.value}" }
        // A StateFlow gives a new collector its current value first, so onChatIdChanged also runs
        // for the chat id set above, not only for later changes.
        chatIdFlow
            .onEach { onChatIdChanged(it) }
            .launchIn(viewModelScope)
        // Started after the peer id is set, so the collector's first value is the constructor's
        // peer id.
        observePeerId()
        viewModelScope.launch {
            observeConnection()
        }

        // The pager reads from the same api, database and dispatchers that EditorFactory's
        // messagesPager was built with.
        val sources = chatDependencies.messagesPager.sources
        // The pager keeps the open chat's messages synced into the store; the list pages them from there.
        MessagePager(viewModelScope, androidx.work.n_2(50, 2), sources.api, sources.database, sources.dispatchers).also { messagePager = it }
            .flow()
            .launchIn(viewModelScope)
        // Runs only after messagePager is assigned on the line above; reading that lateinit field
        // earlier would throw.
        viewModelScope.launch { ObservePagedMessagesCoroutine(this@ChatViewModel)() }

        // Loads the draft only for a chat id known at this point. A chat id found later, by
        // fetchPeer or by an incoming message, does not load a draft here.
        val cid = chatIdFlow.value
        if (cid != null) {
            viewModelScope.launch {
                loadChatState(cid)
            }
        }
        // Recorder states arrive in order on one collector and each is applied to the chat state.
        playbackState.state
            .onEach { onRecorderStateChanged(it) }
            .launchIn(viewModelScope)
        // Every route the navigation view model reports is passed on, so leaving the chat screen
        // can stop a recording.
        subscription.state
            .onEach { onNavigationEvent(it) }
            .launchIn(viewModelScope)
        // Runs for the view model's lifetime and also fills an empty chat id from the peer's first
        // message.
        viewModelScope.launch {
            observeIncomingMessages()
        }
    }

    /** Follows the peer id; the block and unblock results' steps call it observePeer. */
    @JvmName("observePeer")
    fun observePeerId() {
        // Each call launches its own collector in viewModelScope, which first receives the current
        // peer id.
        peerIdFlow
            .onEach { onPeerIdChanged(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Reads state.value at the moment of the call. The update lambdas below build from this, not
     * from their own parameter.
     */
    fun getUiState(): PreviewChatState = state.value

    /** Shows the voice limit dialog when the user has no voice messages left. */
    fun checkVoiceLimit(): Boolean {
        // Example: with voiceMessages 0, this shows the error snackbar, opens limit dialog kind 0
        // whose buy action opens the reward screen, and returns false so the caller stops.
        if (state.value.profile.limits.voiceMessages <= 0) {
            notifier.show(SnackbarType.Error, Strings.voiceLimitReached.text())
            scheduler.showLimitDialog(0, { openVoicePurchase() }, true)
            return false
        }
        return true
    }

    /**
     * Handles every ChatEvent. State-only events rewrite the state at once; sends, uploads,
     * playback and deletes run asynchronously, so the state can change before they finish.
     */
    fun onEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.Refresh -> {
                // Clears the query first, then refetches through the group repository or the chat
                // repository depending on the loaded chat. With no chat loaded, the chat
                // repository is asked for an empty id.
                state.update { getUiState().withQuery("") }
                if (getUiState().chat?.isGroup == true) {
                    mediaStore.groupRepository.fetch(getUiState().chat?.id ?: "")
                        .onEach { onGroupLoaded(it) }
                        .launchIn(viewModelScope)
                } else {
                    sessionSource.chatRepository.fetch(ChatRequest(getUiState().chat?.id ?: ""))
                        .onEach { onChatLoaded(it) }
                        .launchIn(viewModelScope)
                }
            }
            is ChatEvent.ShowAttachMenu -> state.update { getUiState().withAttachMenuVisible(true) }
            is ChatEvent.HideAttachMenu -> state.update { getUiState().withAttachMenuVisible(false) }
            is ChatEvent.ShowMoreMenu -> state.update { getUiState().withMoreMenuVisible(true) }
            is ChatEvent.HideMoreMenu -> state.update { getUiState().withMoreMenuVisible(false) }
            is ChatEvent.ShowInfoDialog -> state.update {
                // The dialog text comes from the event and is cleared again on dismiss.
                getUiState().copy(infoDialogVisible = true, infoDialogText = event.text)
            }
            is ChatEvent.DismissInfoDialog -> state.update {
                getUiState().copy(infoDialogVisible = false, infoDialogText = "")
            }
            is ChatEvent.ShowDeleteDialog -> state.update { getUiState().withDeleteDialogVisible(true) }
            is ChatEvent.HideDeleteDialog -> state.update { getUiState().withDeleteDialogVisible(false) }
            is ChatEvent.ShowLimitDialog -> {
                // Kind 1 is the sticker limit; the buy action opens the reward screen.
                scheduler.showLimitDialog(1, { openStickerPurchase() }, true)
            }
            is ChatEvent.SeekTo -> {
                // ExoPlayer's seekTo takes a long position in milliseconds.
                val position = event.position.toLong()
                player.exoPlayer?.seekTo(position)
                player.updateProgress()
                // A seek resumes playback only when the player is not already playing, so seeking
                // while playing does not call play again.
                if (player.state.value.status != PlayerStatus.Playing) {
                    player.play()
                }
            }
            is ChatEvent.ShowRecorder -> state.update { getUiState().withRecorderVisible(true) }
            is ChatEvent.HideRecorder -> state.update { getUiState().withRecorderVisible(false) }
            is ChatEvent.SetInput -> updateState { withEvent(event) }
            is ChatEvent.PlaybackPositionChanged -> state.update {
                // Stored only in the state; the actual seek is done by SeekTo.
                getUiState().copy(playbackPosition = event.position)
            }
            is ChatEvent.ShowEmojiPicker -> state.update { getUiState().withEmojiPickerVisible(true) }
            is ChatEvent.HideEmojiPicker -> state.update { getUiState().withEmojiPickerVisible(false) }
            is ChatEvent.KeyboardVisibilityChanged -> state.update {
                // Mirrors the software keyboard's visibility reported by the screen.
                getUiState().copy(keyboardVisible = event.visible)
            }
            is ChatEvent.InputChanged -> {
                // The new text is stored first, so the typing notification sent after the 500 ms
                // debounce carries the latest input.
                state.update { getUiState().withInput(event.value) }
                sendTyping(500L)
            }
            is ChatEvent.Send -> {
                // Edit mode saves only non-blank text that differs from the edited message's text.
                // Example: editing "hi" and sending "hi" or "  " just resets the input. The early
                // return skips the reset because saveEdit resets it itself.
                if (state.value.inputMode == MessagePreviewState.Edit) {
                    if (getUiState().input.text().isNotEmpty() && !getUiState().input.text().isBlank()) {
                        val editing = getUiState().editingMessage
                        if (editing?.text != getUiState().input.text()) {
                            viewModelScope.launch {
                                saveEdit()
                            }
                            return
                        }
                    }
                    onEvent(ChatEvent.ResetInput)
                } else if (getUiState().input.text().isNotEmpty() && !getUiState().input.text().isBlank()) {
                    viewModelScope.launch {
                        sendMessage()
                    }
                }
            }
            is ChatEvent.NewMessage -> {
                // Messages that are null or have no id are ignored, and the buffer keeps its
                // latest one.
                val message = event.message
                if (message != null) {
                    val buffer = chatDependencies.incomingBuffer
                    if (message.id != null) {
                        // Example: with the latest sentAt at 100, a message with sentAt 100 is
                        // dropped and one with 101 goes on to be acknowledged.
                        val latest = buffer.latest
                        if (latest.value != null) {
                            val current = latest.value!!
                            // Ignore messages that are not newer than the last one received
                            if (message.sentAt <= current.sentAt) {
                                return
                            }
                        }
                        // The first message, or one arriving while the immediate flag is set, is
                        // acknowledged at once and the flag is cleared. Later messages are
                        // acknowledged through the buffer's debouncer.
                        if (latest.value != null && !buffer.immediate) {
                            buffer.debouncer.schedule {
                                buffer.client.acknowledge(message.conversationId, message.sequence)
                            }
                        } else {
                            buffer.immediate = false
                            buffer.client.acknowledge(message.conversationId, message.sequence)
                        }
                        // Stored after the acknowledgement is sent or scheduled, so the next
                        // message is compared against this one.
                        latest.value = message
                    }
                }
            }
            is ChatEvent.SelectOption -> {
                // A paid option with no premium options left opens limit dialog kind 2 and stops
                // there. A free option skips the limit check, and a null option does nothing.
                val option = event.option
                if (option != null && !option.free && state.value.profile.limits.premiumOptions <= 0) {
                    scheduler.showLimitDialog(2, { openOptionPurchase() }, true)
                    return
                }
                if (option == null) {
                    return
                }
                viewModelScope.launch {
                    selectOption(event)
                }
            }
            is ChatEvent.StartRecording -> {
                // Recording starts only when voice messages remain; otherwise checkVoiceLimit has
                // already shown the snackbar and dialog.
                if (!checkVoiceLimit()) {
                    return
                }
                launchAction { startRecording() }
            }
            is ChatEvent.StopRecording -> launchAction { stopRecording() }
            is ChatEvent.CancelRecording -> launchAction { cancelRecording() }
            is ChatEvent.ImagePicked -> {
                // Cancelled or failed picks are ignored; successful ones are processed on the IO
                // dispatcher.
                if (event.result !is MediaResult.Success) {
                    return
                }
                viewModelScope.launch(Dispatchers.IO) {
                    handlePickedImage(event)
                }
            }
            is ChatEvent.ImageCaptured -> {
                // A non-success result returns before the input reset below, so the input is left
                // untouched in that case.
                val result = event.result
                if (result !is MediaResult.Success) {
                    return
                }
                val peer = peerIdFlow.value
                if (peer != null) {
                    val bytes = result.file.data
                    // Images are limited to 10 MB
                    if (bytes.size < 10485760) {
                        val uploads = chatDependencies.uploads
                        uploads.uploadImage(
                            peer,
                            state.value.replyMessage?.remoteId,
                            bytes,
                            MessageType.IMAGE.value,
                            chatIdFlow.value,
                            { onImageUploaded() }
                        )
                    } else {
                        notifier.show(SnackbarType.Error, Strings.imageTooLarge.text())
                    }
                }
                // Runs after a successful capture even when there is no peer or the image was too
                // large, so the reply and preview are cleared in every case.
                onEvent(ChatEvent.ResetInput)
            }
            is ChatEvent.PlayVoice -> {
                // While playing, another message starts playing, and the same one pauses when
                // currentState also reports Playing. While paused, the same message resumes and
                // another one starts. Any other status starts the tapped message.
                val current = player.state
                when (player.state.value.status) {
                    PlayerStatus.Playing -> {
                        val message = event.message
                        if (current.value.mediaId != message.remoteId) {
                            playMessage(message)
                        } else if (player.currentState.value.status == PlayerStatus.Playing) {
                            val exoPlayer = player.exoPlayer
                            if (exoPlayer != null) {
                                player.log("paused")
                                exoPlayer.pause()
                                player.log("Paused")
                                player.updateProgress()
                                val playback = player.currentState
                                // Pausing writes the Paused status into currentState, which the
                                // same-message check above reads on the next tap.
                                playback.value = playback.value.copy(playerState = PlayerStatus.Paused)
                            }
                        }
                    }
                    PlayerStatus.Paused -> {
                        val message = event.message
                        if (current.value.mediaId != message.remoteId) {
                            playMessage(message)
                        } else {
                            player.play()
                        }
                    }
                    else -> playMessage(event.message)
                }
            }
            is ChatEvent.RetryUpload -> {
                // A voice retry first needs voice messages left. Only voice and image messages
                // that have a peer and pending bytes are uploaded again, with the current user's
                // token; every other message is ignored.
                val message = event.message
                val voiceType = MessageType.VOICE
                val voiceValue = voiceType.value
                val type = message.type
                if (type == voiceValue && !checkVoiceLimit()) {
                    return
                }
                if (type == voiceType.value || type == MessageType.IMAGE.value) {
                    val peer = peerIdFlow.value
                    if (peer != null) {
                        val bytes = message.pendingData
                        if (bytes != null) {
                            val uploads = chatDependencies.uploads
                            val callback = { onRetryFinished() }
                            val token = uploads.session.userStore.currentUser().token
                            val client = uploads.client
                            client.upload(
                                message.localId,
                                message.fileName,
                                peer,
                                bytes,
                                message.type,
                                token,
                                message.conversationId,
                                message.sequence,
                                callback
                            )
                        }
                    }
                }
            }
            is ChatEvent.CancelUpload -> {
                // remove gives null when no upload is running for this local id, and then there is
                // nothing to cancel. The pending record is still removed on IoTasks.
                val client = chatDependencies.uploads.client
                val localId = event.message.localId
                val uploadJob = client.uploadJobs.remove(localId)
                uploadJob?.cancel()
                ChatClient.log("canceled upload")
                IoTasks.launch(null) {
                    client.removePendingUpload(localId)
                }
            }
            is ChatEvent.DismissNotice -> state.update { getUiState().copy(noticeVisible = false) }
            is ChatEvent.StopTyping -> sendTyping(0L)
            is ChatEvent.ClearError -> state.update { getUiState().copy(error = null) }
            is ChatEvent.HideStickerSheet -> state.update { getUiState().copy(showStickers = false) }
            is ChatEvent.ShowStickerSheet -> state.update { getUiState().copy(showStickers = true) }
            is ChatEvent.SendSticker -> {
                // The sheet is hidden first in every case. With no stickers left, the limit dialog
                // opens; a null sticker sends nothing.
                state.update { getUiState().copy(showStickers = false) }
                if (sessionSource.userStore.currentUser().limits.stickers <= 0) {
                    onEvent(ChatEvent.ShowLimitDialog())
                } else {
                    val sticker = event.sticker
                    if (sticker != null) {
                        viewModelScope.launch {
                            sendSticker(sticker)
                        }
                        // Runs right after the send is launched, so the input is reset before the
                        // send has finished.
                        onEvent(ChatEvent.ResetInput)
                    }
                }
            }
            is ChatEvent.PreviewMessage -> {
                Logger.log(LogLevel.ERROR, null, null, "Selected message to preview -->" + event.message)
                // The state keeps this preview until DeleteMessage, ResetInput or ResetPreview
                // clears it.
                state.update { getUiState().copy(messagePreviewModel = event.message) }
            }
            is ChatEvent.ShowUnavailable -> toaster.showToast(Strings.notAvailable.text())
            is ChatEvent.DeleteMessage -> {
                // The preview is cleared even when the message has no remote id and nothing is
                // sent.
                state.update { getUiState().copy(messagePreviewModel = null) }
                val id = event.message?.remoteId
                if (id != null) {
                    val client = chatDependencies.deleteMessage.client
                    val onDeleted = { client.onMessageDeleted(id) }
                    val onFailed = {}
                    val connection = client.connection
                    val request = DeleteMessageRequest(id)
                    var json: String? = null
                    try {
                        // If encoding throws, the failure is logged and json stays null, so the
                        // emit below still goes out with an empty payload.
                        json = JsonCodec.json.encodeToString(DeleteMessageRequest.serializer(), request)
                    } catch (e: Exception) {
                        Logger.log(
                            LogLevel.ASSERT,
                            null,
                            e,
                            "Unable to serialize json object ${e.printStackTrace()}"
                        )
                    }
                    val payload = json ?: ""
                    // Sent on the connection's socket with a SocketCallback that holds an empty
                    // block and one that calls client.onMessageDeleted(id).
                    SocketEmitter.emit(
                        connection.socket,
                        SocketEvent.DeleteMessage,
                        payload,
                        SocketCallback(onFailed, onDeleted)
                    )
                }
            }
            is ChatEvent.ResetInput -> state.update {
                // Puts savedInput back into the input and clears the preview, edit and reply
                // models, returning to the None preview state.
                getUiState().copy(
                    message = getUiState().savedInput,
                    messagePreviewModel = null,
                    messageEditModel = null,
                    messageReplyModel = null,
                    showMessagePreview = false,
                    messagePreviewState = MessagePreviewState.None
                )
            }
            is ChatEvent.EditMessage -> updateState { withEvent(event) }
            is ChatEvent.ReplyTo -> state.update {
                // The same message becomes both the preview and the reply target, and any edit in
                // progress is dropped.
                getUiState().copy(
                    messagePreviewModel = event.message,
                    messageEditModel = null,
                    messageReplyModel = event.message,
                    showMessagePreview = true,
                    messagePreviewState = MessagePreviewState.Reply
                )
            }
            is ChatEvent.CopyMessage -> {
                // Copies an empty string when no message is selected; the clipboard label is
                // fixed.
                val text = state.value.selectedMessage?.text ?: ""
                toaster.copyToClipboard("Messenger Clipboard", text)
            }
            is ChatEvent.CancelNavigateBack -> {
                // Stops listening for the back result and clears the navigating flag.
                job?.cancel()
                state.update { getUiState().copy(navigatingBack = false) }
            }
            is ChatEvent.NavigateBack -> {
                // The previous result collector is cancelled before a new one starts.
                // navigatingBack stays true until a result arrives through onNavigationResult or
                // the user cancels.
                job?.cancel()
                job = navigator.results
                    .onEach { onNavigationResult(it) }
                    .launchIn(viewModelScope)
                navigator.navigate(Destination.Back)
                state.update { getUiState().copy(navigatingBack = true) }
            }
        }
    }

    /**
     * Messages without a media url or an id are not played.
     */
    fun playMessage(message: Message) {
        if (message.mediaUrl != null && message.id != null) {
            viewModelScope.launch {
                playVoice(message)
            }
        }
    }

    /**
     * Runs the action in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun launchAction(action: suspend () -> Unit) {
        viewModelScope.launch {
            action()
        }
    }

    /** Sends the current input as typing state, debounced when [delay] is positive. */
    fun sendTyping(delay: Long) {
        // Nothing is sent without a chat id. A positive delay goes through the debouncer to
        // notifyTyping; zero (StopTyping) sends the current text immediately on IoTasks.
        val chatId = chatIdFlow.value
        if (chatId != null) {
            if (delay > 0L) {
                debouncer.schedule(delay) {
                    notifyTyping(chatId)
                }
            } else {
                val typing = chatDependencies.typing
                val message = getUiState().input.text()
                val client = typing.client
                IoTasks.launch(null) {
                    client.sendTyping(chatId, message)
                }
            }
        }
    }

    /**
     * Ignores the flow's current value and stores whatever the block builds from getUiState().
     */
    fun updateState(update: () -> PreviewChatState) {
        state.update { update() }
    }

    /**
     * Only the first id sticks. Example: with "a" set, setChatId("b") leaves "a"; with no id set,
     * "b" is stored and onChatIdChanged runs.
     */
    fun setChatId(chatId: String?) {
        if (chatId != null) {
            if (chatIdFlow.value == null) {
                chatIdFlow.value = chatId
            }
        }
    }

    private val chats: ChatRepository get() = chatDependencies.dataSource

    /**
     * An empty string when the current user has no id.
     */
    private fun myId(): String = sessionSource.userStore.currentUser().id ?: ""

    /** A view action from the screen's callbacks. */
    fun sendAction(action: ViewAction) = handleEvent(action)

    /** The screen's actions: those named under [ChatEvent] go to [onEvent], the others are turned into them. */
    fun handleEvent(action: ViewAction) {
        // The actions listed here are handled in place; any other action is passed to onEvent
        // unchanged.
        when (action) {
            is SetReaction -> viewModelScope.launch { LoadItemCoroutine(this@ChatViewModel, action).invoke(this) }
            is ShowMessageEditBox -> updateState(StateCopyAction(this, action, 1) as () -> PreviewChatState)
            is ShowMessageReplayBox -> onEvent(ChatEvent.ReplyTo(action.message))
            is SeenMessage -> onEvent(ChatEvent.NewMessage(action.message))
            is PlayOrStopVoice -> onEvent(ChatEvent.PlayVoice(action.item))
            is HideMessagePreview -> { state.update { getUiState().copy(showPreview = false) }; onEvent(ChatEvent.ResetInput) }
            is ImageUploaded -> onEvent(ChatEvent.ImageCaptured(MediaResult.Success(action.image.image)))
            is OffsetMessageItem -> state.update { getUiState().copy(offsetMessageItem = T0.c_2(action.value)) }
            is ChangePlayProgress -> onEvent(ChatEvent.PlaybackPositionChanged(action.value))
            is ShowWarningAction -> state.update { getUiState().copy(showWarningMessageDialog = action.value) }
            is ShowStorePopupAction -> openStickerPurchase()
            is ShowStickerAction -> viewModelScope.launch(Dispatchers.IO) { (ImageUploadCoroutine(this@ChatViewModel, action, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Unit)(this) }
            is SetMessagePreview -> state.update { getUiState().copy(messagePreviewModel = action.messagePreviewModel, showMessagePreview = action.messagePreviewModel != null) }
            is SetRemoteId -> updateState(StateCopyAction(this, action, 0) as () -> PreviewChatState)
            is ResetPreview -> state.update { getUiState().copy(messagePreviewModel = null, remoteId = "") }
            is ShowPageAction -> state.update { getUiState().copy(listPhotoMessages = listOf(action.payload), showPreview = true) }
            is LoadMoreMessages -> messagePager.worker?.launchQueueWork()
            is ClearPreview -> state.update { getUiState().copy(showAddPhoto = false, showCamera = false) }
            is RefreshHandled -> state.update { getUiState().copy(refreshData = false) }
            else -> onEvent(action)
        }
    }

    /**
     * Collects until the repository's flow completes, handing every emitted chat row to
     * onChatLoaded.
     */
    suspend fun fetchChat(chatId: String) {
        sessionSource.chatRepository.fetch(ChatRequest(chatId)).collect { onChatLoaded(it) }
    }

    /** The peer's stored chat becomes the open one; without one the first send makes it. */
    suspend fun fetchPeer(peerId: String) {
        // Reads the first ChatEntity row whose endUserId matches the peer, or null when there is
        // none. A null id is then ignored by setChatId.
        val chat = chats.database.chatSummaryQueries.sqlDriver.executeQuery(
            null, "SELECT id FROM ChatEntity WHERE endUserId = ?",
            { c -> app.cash.sqldelight.db.QueryResult.Value(if (c.next().value) c.getString(0) else null) }, 1,
        ) { bindString(0, peerId) }.value
        setChatId(chat)
    }

    /**
     * Null rows are skipped. The peer id is filled only when empty, which starts onPeerIdChanged
     * through its collector.
     */
    fun onChatLoaded(chat: ChatEntity?) {
        if (chat == null) return
        state.update { getUiState().copy(chat = chat) }
        if (peerIdFlow.value == null) peerIdFlow.value = chat.endUserId
    }

    /** The open chat's stored row as it changes (ObserveChatCoroutine). */
    fun onChatUpdate(chat: ChatEntity?) = onChatLoaded(chat)

    /**
     * Group chats are stored the same way as one-to-one chats.
     */
    fun onGroupLoaded(chat: ChatEntity?) = onChatLoaded(chat)

    /** An open chat is the app's active one (no notification for it), is loaded, and is marked read. */
    fun onChatIdChanged(chatId: String?) {
        // The paged messages are invalidated before the page load is launched, so the list pages
        // the new chat. The chat is marked read with the current instant as an ISO-8601 string.
        if (chatId == null) return
        subscription.activeChatId.value = chatId
        chatDependencies.pagedMessages.invalidate()
        viewModelScope.launch { (LoadPageCoroutine(this@ChatViewModel, null) as suspend (String?) -> Unit)(chatId) }
        chats.sendChatRead(chatId, java.time.Instant.now().toString())
    }

    /** A chat left (its scene's entry gone) is no longer the active one, unless another chat has taken its place. */
    override fun onCleared() {
        // compareAndSet clears the active chat only when it is still this one. Example: if chat
        // "b" became active meanwhile, clearing "a" leaves "b".
        chatIdFlow.value?.let { subscription.activeChatId.compareAndSet(it, null) }
    }

    /**
     * ResolveCoroutine's two launches for a new peer id: the profile fetch (which stores the peer's
     * rows), and the stored lite profile followed into the state by ApplyResultCoroutine.
     */
    suspend fun onPeerIdChanged(peerId: String?) = (ResolveCoroutine(this, null) as suspend (String?) -> Unit)(peerId)

    /** Once the socket is connected again, the open chat is loaded again. */
    suspend fun observeConnection() {
        // fetchChat runs inside the collector, so the next socket state is handled only after that
        // fetch's flow completes.
        chatDependencies.connection.socket.state.collect { status ->
            val chatId = chatIdFlow.value
            if (status == ConnectedState && chatId != null) fetchChat(chatId)
        }
    }

    /** The chat's stored draft becomes the input. */
    suspend fun loadChatState(chatId: String) = LoadChatStateCoroutine(this, chatId).invoke()

    /** Each recorder state goes into the chat state through ApplyStateCoroutine. */
    suspend fun onRecorderStateChanged(recordState: VoiceRecordState) =
        (ApplyStateCoroutine(this, null) as suspend (VoiceRecordState) -> Unit)(recordState)

    /** Leaving the chat screen stops a recording. */
    suspend fun onNavigationEvent(route: String) = PreviewStopCoroutine(this).invoke(route)

    /** New messages of the open chat, as the repository stores them, are read; a first one opens the chat. */
    suspend fun observeIncomingMessages() {
        // Example: with no chat open and peer "p", a message from "p" in chat "c" sets the chat id
        // to "c", then passes the second check and is handled as NewMessage.
        chats.outgoingEventsFlow.collect { message ->
            if (chatIdFlow.value == null && message.senderUser == peerIdFlow.value) setChatId(message.chatId)
            if (message.chatId == chatIdFlow.value) onEvent(ChatEvent.NewMessage(message))
        }
    }

    /**
     * All three purchase paths open the same reward route.
     */
    fun openVoicePurchase() = subscription.navigateTo(RewardScreen.INSTANCE.route)
    fun openStickerPurchase() = subscription.navigateTo(RewardScreen.INSTANCE.route)
    fun openOptionPurchase() = subscription.navigateTo(RewardScreen.INSTANCE.route)

    /** Saves the edit of the message being edited, then leaves edit mode. */
    suspend fun saveEdit() {
        // Returns without resetting the input when nothing is being edited or the edited message
        // has no remote id. Both edit callbacks are empty.
        val editing = getUiState().editingMessage ?: return
        val remoteId = editing.remoteId ?: return
        chats.editMessage(remoteId, editing.clientRequestId, getUiState().input.text(), {}, { _: Any? -> })
        onEvent(ChatEvent.ResetInput)
    }

    /** The state the chat screen's steps read. */
    @get:JvmName("currentState")
    val uiState: PreviewChatState get() = getUiState()

    /** Sends the input to the peer (a reply when one is chosen), then clears the input and the draft. */
    suspend fun sendMessage() = sendMessageCoroutine()

    /** Puts the chosen reaction on its message. */
    suspend fun selectOption(event: ChatEvent.SelectOption) {
        // A null option sends nothing; otherwise the option's message id and reaction go to the
        // repository.
        val option = event.option ?: return
        chats.loadChatDetails(option.messageId, option.reaction)
    }

    /** Records a voice message; its bytes are sent when it stops (StateResultCallback 9). */
    suspend fun startRecording() = StartRecordingCoroutine(this).invoke()

    /**
     * A recording uploads through the image upload path with the voice type.
     */
    fun sendRecording(bytes: ByteArray) = sendFile(bytes, MessageType.VOICE.value)

    suspend fun stopRecording() = (StopCoroutine(this, null) as suspend () -> Unit)()

    /** Stops the recorder and deletes the recording, so nothing is sent. */
    suspend fun cancelRecording() = (StopRecordingCoroutine(this, null) as suspend () -> Unit)()

    /** A photo from the gallery goes to the crop screen first; its prepared image is shown as a preview page to send. */
    suspend fun handlePickedImage(event: ChatEvent.ImagePicked) =
        ProcessBytesCoroutine(this).invoke((event.result as? MediaResult.Success)?.file?.data)

    /**
     * Without a peer id the bytes are dropped. The reply's remote id, if any, and the current chat
     * id, which may be null, go with the upload.
     */
    private fun sendFile(bytes: ByteArray, type: Int) {
        val peer = peerIdFlow.value ?: return
        chatDependencies.uploads.uploadImage(peer, getUiState().replyMessage?.remoteId, bytes, type, chatIdFlow.value) { onImageUploaded() }
    }

    /**
     * The upload callback only logs.
     */
    fun onImageUploaded() = Logger.debug { "uploaded" }

    /**
     * The retry callback only logs.
     */
    fun onRetryFinished() = Logger.debug { "retried" }

    /** Sends the sticker to the peer; a refusal (none left) shows as an error. */
    suspend fun sendSticker(sticker: StickerModel) {
        // The sticker is sent with my id, a new request id, the reply's remote id, the current
        // chat id and the current instant. A returned MessageDto fills the chat id only when none
        // was open yet.
        val peer = peerIdFlow.value ?: return
        chats.sendSticker(
            peer, myId(), RequestIds.id(), getUiState().replyMessage?.remoteId, StickerDto(sticker.fileName, sticker.id),
            chatIdFlow.value, java.time.Instant.now().toString(),
            { error: Any? -> state.update { getUiState().copy(error = (error as? ErrorEvent)?.error?.message ?: "$error") } },
            { sent: Any? -> (sent as? MessageDto)?.let { setChatId(it.chatId) } },
        )
    }

    /**
     * The navigation result's value is not read; any result clears the navigating flag.
     */
    fun onNavigationResult(result: Boolean) {
        state.update { getUiState().copy(navigatingBack = false) }
    }

    /** Streams the voice message through a new ExoPlayer, replacing any playback. */
    suspend fun playVoice(message: MessageModel) = coroutineScope { StartPlaybackCoroutine(this@ChatViewModel, message).invoke(this) }

    /** The input is kept as the chat's draft. */
    fun notifyTyping(chatId: String) {
        // Reads the input when it runs, after the debounce, not when it was scheduled.
        val text = getUiState().input.text()
        IoTasks.launch(null) { chatDependencies.typing.client.sendTyping(chatId, text) }
    }

    /** The state after an input or edit event: the typed text, or (StateCopyAction) the message to edit put in the input. */
    fun withEvent(event: ChatEvent): PreviewChatState = when (event) {
        is ChatEvent.SetInput -> getUiState().withInput(event.value)
        is ChatEvent.EditMessage -> StateCopyAction(this, ShowMessageEditBox(event.message), 1).invoke() as PreviewChatState
        else -> getUiState()
    }
}

/** The limit dialog: [kind] 0 voice, 1 stickers, 2 reactions; [onBuy] opens the store. */
fun ContentState.showLimitDialog(kind: Int, onBuy: () -> Unit, loading: Boolean) = updateState(kind, { onBuy() }, loading)
