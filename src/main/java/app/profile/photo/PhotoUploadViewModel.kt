package app.profile.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.ProfileUpdateAction
import app.config.ServiceHolder
import app.download.SessionDataSource
import http.ErrorInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The base-profile photo screen: [uiState] holds the screen (one ProfileBasePhotoState snapshot at
 * a time), [pendingUploads] the photos still being uploaded. The compiled continuations of this
 * package change both.
 */
class PhotoUploadViewModel(
    private val repository: SessionDataSource,
    config: ServiceHolder,
) : ViewModel() {
    /** Written with compareAndSet loops by the continuations, so each change is a new copy. */
    @JvmField
    val uiState = MutableStateFlow(
        ProfileBasePhotoState(
            activePage = NoneState.INSTANCE,
            profile = repository.profileStore.currentProfile(),
            photoPickResult = null,
            photoDeleteResults = emptyList(),
            message = "",
            validation = config,
            showErrorDialog = false,
            errorDialogButton = ErrorInfo(null),
            errorDialogDesc = ErrorInfo(null),
            loading = false,
            showCamera = false,
            enableBack = false,
            showPhotoChangeDialog = false,
            tipsModal = false
        )
    )

    /** The list is replaced, never changed in place, so collectors see each change. */
    @JvmField
    val pendingUploads = MutableStateFlow<List<Any>>(emptyList())

    init {
        // Every profile the store emits goes into the state (as ForwardEventContinuation, the
        // compiled form of this step, does).
        repository.profileStore.profileFlow()
            .onEach { updateState(ProfileUpdateAction(3, this, it)) }
            .launchIn(viewModelScope)
    }

    fun currentState(): ProfileBasePhotoState = uiState.value

    /** Replaces the state with what [change] builds from the current one. */
    fun updateState(change: () -> ProfileBasePhotoState) {
        uiState.update { change() }
    }
}
