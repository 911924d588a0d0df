package app.profile5

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.actions.SnackbarState
import app.data.remote.BlockUserBody
import app.download.SessionDataSource
import app.profile3.ProfileModel
import app.ui.base.BaseViewModel
import http.ErrorInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import message.MessageUpdate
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
) : BaseViewModel() {

    @JvmField
    internal val uiState = MutableStateFlow(
        ProfileDisplayState(
            activePage = ActivePage.NONE,
            otherProfile = null,
            isDeleted = false,
            myProfile = profileRepository.store.current(),
            animationIteration = mutableStateOf(0),
            showReportDialog = false,
            reasonReport = mutableStateOf(""),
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
    }

    fun onEvent(event: ProfileEvent) {
        if (event is BlockUserEvent) {
            // In progress, then the block's result: blockByUser and a message on success.
            @Suppress("UNCHECKED_CAST")
            profileRepository.imageRepository.observeRequest(BlockUserBody(event.userId))
                .onEach(ReportEventHandler(this, null) as suspend (Any?) -> Unit)
                .launchIn(viewModelScope)
        }
    }
}
