package app.profile.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions3.NavigationViewModel
import app.config.ServiceHolder
import app.core.ApiService
import app.download.ReplaceImageViewModel
import app.download.SessionDataSource
import app.image.Image2
import http.ErrorInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import photoupload.PhotoUploadEvent

/**
 * The base-profile photo screen: [uiState] holds the screen (one ProfileBasePhotoState snapshot at
 * a time), [pendingUploads] the photos still being uploaded. The compiled continuations of this
 * package change both.
 */
class PhotoUploadViewModel(
    private val repository: SessionDataSource,
    config: ServiceHolder,
) : ViewModel(), KoinComponent {
    /** The dispatcher the uploads run their requests on. */
    private val photoLoader: ApiService = get()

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
        // Every profile the store emits goes into the state.
        repository.profileStore.profileFlow()
            .onEach(ForwardEventContinuation(this, null) as suspend (app.profile3.ProfileModel) -> Unit)
            .launchIn(viewModelScope)
    }

    fun currentState(): ProfileBasePhotoState = uiState.value

    /** Replaces the state with what [change] builds from the current one. */
    fun updateState(change: () -> ProfileBasePhotoState) {
        uiState.update { change() }
    }

    fun onEvent(event: PhotoUploadEvent) {
        when (event) {
            // The picked (ResultState) or taken (ErrorState) photo, cropped: it is uploaded.
            is ResultState -> processImage(event.errorInfo.image)
            is ErrorState -> processImage(event.errorInfo.image)
            // Continue with a photo: onboarding resumes at the profile's next missing step.
            ShareRequested -> get<NavigationViewModel>().navigateByProfile(currentState().profile)
            is CancelUpload -> {
                event.photo.job?.cancel()
                pendingUploads.value = pendingUploads.value - event.photo
                updateState { currentState().withLoading(false) }
            }
        }
    }

    /** Uploads [image] as a profile photo; the store's profile, and so the state's, carries it when done. */
    fun processImage(image: Image2) {
        viewModelScope.launch {
            SetToggleContinuation(this@PhotoUploadViewModel, null).invoke(this, null)
            val upload = ReplaceImageViewModel(viewModelScope, photoLoader, image, "")
            AddItemContinuation(this@PhotoUploadViewModel, upload, null).invoke(this, null)
            upload.uploadState.onEach { HandleResultContinuation(this@PhotoUploadViewModel, upload, null).invoke(it, null) }
                .launchIn(viewModelScope)
            upload.restartUpload()
        }
    }
}
