package app.profile5

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.actions.SnackbarState
import app.callbacks.ContinuationCallback
import app.chat.Repository
import app.data.remote.BlockUserBody
import app.download.SessionDataSource
import app.json.element.JsonCodec
import app.media.MediaPicker
import app.profile3.InstantMessageStatus
import app.profile3.ProfileModel
import app.proxy.fetchResult
import app.realtime.PingEvent
import app.realtime.SocketClient
import app.report.UserReportBody
import app.result.ErrorEvent
import app.result.RequestHolder
import app.result.Result
import app.state.DismissEvent
import app.ui.base.BaseViewModel
import chat.instantmessage.dto.InstantMessageBody
import http.ErrorInfo
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.MessageUpdate
import player.PlaybackStateHolder
import text.validation.Description

/**
 * Another user's profile ([profileId], the route's `{id}` argument): the signed-in user's profile
 * from the session, and the actions on the one shown. Their results land in [uiState] through the
 * Report* collectors; navigation goes out through [events].
 */
class ProfileViewModel(
    @JvmField val profileId: String,
    @JvmField val profileRepository: SessionDataSource,
    @JvmField val logger: SnackbarState,
    /** The like and dislike requests (UserAction 3 and its default). */
    @JvmField val imageRepository: ReactionApis,
    /** Shows the match a like made (HandleUserReportCoroutine). */
    @JvmField val syncRepository: MediaPicker,
    /** Plays the match sound. */
    @JvmField val audioPlaybackStateHolder: PlaybackStateHolder,
    /** The realtime connection the message request goes over. */
    @JvmField val chatController: SocketClient,
) : BaseViewModel() {

    /** The same player, under the name the message request's result handler stops it by. */
    @JvmField
    val localeProvider: PlaybackStateHolder = audioPlaybackStateHolder

    @JvmField
    internal val uiState = MutableStateFlow(
        ProfileDisplayState(
            activePage = ActivePage.NONE,
            otherProfile = null,
            isDeleted = false,
            myProfile = profileRepository.store.current(),
            animationIteration = mutableStateOf(0),
            showReportDialog = false,
            // The first reason is picked until another is, as on the home deck's report (reason 1).
            reasonReport = mutableStateOf("1"),
            description = Description(MessageUpdate(""), null as ErrorInfo?),
            userReportResult = null,
            showLoading = false,
            likeUserResult = null,
            disLikeUserResult = null,
            blockUserResult = null,
            unBlockUserResult = null,
            showLoadingLike = false,
            showLoadingDislike = false,
            likeByUser = false,
            dislikeByUser = false,
            blockByUser = false,
            showInstantMessageDialogResult = false,
            instantMessageResult = null,
            showBlockDialog = false,
            messageError = "",
        )
    )

    /** The same state, under the name the Kotlin collectors write it by. */
    internal val _uiState get() = uiState

    internal val currentUiState: ProfileDisplayState get() = uiState.value

    @JvmName("getState")
    internal fun getState(): ProfileDisplayState = uiState.value

    /** What the screen is asked to do: leave, open a chat or the gallery. */
    internal val eventChannel = Channel<ThresholdOutcome>()

    val events = eventChannel.receiveAsFlow()

    init {
        // Every change of the signed-in profile goes into myProfile.
        @Suppress("UNCHECKED_CAST")
        profileRepository.store.observe()
            .onEach(ReportStateUpdater(this, null) as suspend (ProfileModel) -> Unit)
            .launchIn(viewModelScope)
        // The profile shown, as stored, and its flags (liked, disliked, blocked); then it is fetched.
        @Suppress("UNCHECKED_CAST")
        profileRepository.imageRepository.service.eventLogger.observePublicProfile(profileId)
            .onEach(ReportFlagsUpdater(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        viewModelScope.launch { reload() }
    }

    /** Fetches the profile shown (GET by id); the answer is stored, and so reaches the state. */
    suspend fun reload() {
        profileRepository.imageRepository.observe(profileId).collect { }
    }

    /** Opens the chat with [userId]: the chat itself once matched, else its preview. */
    fun profile(matched: Boolean, userId: String) {
        viewModelScope.launch {
            if (matched) emitViewChatCoroutine(GotoViewChat(userId)) else emitPreviewChatCoroutine(userId)
        }
    }

    fun onEvent(event: ProfileEvent) {
        if (event is BlockUserEvent) {
            // In progress, then the block's result: blockByUser and a message on success.
            @Suppress("UNCHECKED_CAST")
            profileRepository.imageRepository.observeRequest(BlockUserBody(event.userId))
                .onEach(ReportEventHandler(this, null) as suspend (Any?) -> Unit)
                .launchIn(viewModelScope)
        }
        if (event is UnblockUserEvent) {
            // In progress, then the unblock's result (DELETE /v1/users/block/{id}, as the activity's
            // undo sends it): ReportEventHandlerAlt clears blockByUser on success and tells.
            @Suppress("UNCHECKED_CAST")
            request { holder.KoinHolder.getKoin().get<api.RemoteApi>().getRelatedItem(event.userId) }
                .onEach(ReportEventHandlerAlt(this, null) as suspend (Any?) -> Unit)
                .launchIn(viewModelScope)
        }
        if (event is UserReportMarker) {
            // The reason and the description as they stand when the report is sent.
            val body = UserReportBody(profileId, uiState.value.reasonReport.value.toInt(), uiState.value.description.value.text)
            request { profileRepository.imageRepository.service.removeDevice(body) }
                .onEach { reportResult(it) }
                .launchIn(viewModelScope)
        }
        if (event is GoToPreviewGalleryEvent) {
            viewModelScope.launch { eventChannel.send(GoToPreviewGallery(event.userId, event.imageId)) }
        }
        if (event is OpenChat) {
            // A match or an approved request opens the chat; else a message request is sent.
            val other = uiState.value.otherProfile
            if (other != null && (other.isMatched || other.instantMessageStatus == InstantMessageStatus.Approved)) {
                profile(true, profileId)
            } else {
                uiState.update { it.copy(instantMessageResult = null) }
                @Suppress("UNCHECKED_CAST")
                flow { emit(DismissEvent(null, 3)); emit(instantMessage(profileId)) }
                    .onEach(ReportSubmitHandler(this, null) as suspend (Any?) -> Unit)
                    .launchIn(viewModelScope)
            }
        }
    }

    /** The report's result in the state; a success closes the dialog, and either way a snackbar tells. */
    private fun reportResult(result: Result) {
        uiState.update { it.copy(userReportResult = result) }
        if (result is RequestHolder) {
            uiState.update { it.withShowReportDialog(false) }
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(block = ReportSuccessMessage(this, result.error, null) as suspend CoroutineScope.() -> Unit)
        }
        if (result is ErrorEvent) {
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(block = ReportErrorMessage(this, result, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** The message request ("instant-message") to [endUser]: the server's answer (its envelope), as a Result. */
    private suspend fun instantMessage(endUser: String): Any? = suspendCoroutine { continuation ->
        // The realtime connection opens if it is not open (the home deck and the chat list open it;
        // a profile reached from elsewhere may come first), so the request waits for it.
        chatController.connect()
        val body = JsonCodec.json.encodeToString(InstantMessageBody.serializer(), InstantMessageBody(endUser))
        chatController.request(PingEvent("instant-message"), body, ContinuationCallback(continuation, 9))
    }

    /** One request as the screen observes it: DismissEvent first, then the call's fetchResult outcome. */
    private fun request(call: suspend () -> Any?): Flow<Result> = flow {
        emit(DismissEvent(null, 3))
        emit(fetchResult(null, call))
    }
}

/** The like (reactionApi) and dislike (statusApi) requests, as UserAction reads them off the view model. */
class ReactionApis(@JvmField val reactionApi: Repository) {
    @JvmField val statusApi: Repository = reactionApi
}
