/*
 * Holds the state of the public-profile gallery screen in uiState and reacts to SessionState
 * events through onEvent, which EventForwarder calls. Each branch of onEvent does one of three
 * things: it copies uiState with changed fields, launches a coroutine in viewModelScope, or calls
 * a collaborator that deletes photos, shares text or requests camera permission. Captured images
 * reach processImage from ErrorState or ReadyState events. processImage checks a minimum size and
 * then starts the upload coroutine on the IO dispatcher. progressUpload is set to 0 when an upload
 * starts, and CancelUpload and showMessage put it back to -1.
 */
package app.gallery3

import androidx.lifecycle.viewModelScope
import app.actions.SnackbarState
import app.actions.SystemIntents
import app.api.ApiService
import app.api.DelayedRunner
import app.camera.CameraPermissionHolder
import app.coroutines.run
import app.config.ServiceHolder
import app.crop2.ImageUploader
import app.download.ReplaceImageViewModel
import app.download.SessionDataSource
import http.ErrorInfo
import app.error.Errors
import app.file.FileModel
import app.notification3.Logger2
import app.chat4.UploadLogMessage
import app.photo.PhotoProcessor
import app.util.ImageData
import app.util.Image2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoGalleryViewModel(
    val photoLoader: ApiService,
    private val repository: SessionDataSource,
    config: ServiceHolder,
    @JvmField val router: SnackbarState,
    private val photoProcessor: PhotoProcessor,
    private val sharer: SystemIntents,
    private val syncer: CameraPermissionHolder,
    val settings: ImageUploader,
) : BaseViewModel() {
    /**
     * This is the permission-state collection started by Sync. Sync cancels any earlier one before
     * it starts a new one, and Cancel stops it.
     */
    private var job: Job? = null
    /**
     * Lists uploads still in progress; CancelUpload removes an entry after cancelling its job.
     */
    @JvmField val uploads = MutableStateFlow<List<ReplaceImageViewModel>>(mutableListOf())
    /**
     * The profile is read from the store synchronously at construction. No dialog or camera is
     * shown at start, and -1 is the progress value used whenever no upload is running.
     */
    @JvmField val uiState = MutableStateFlow(
        PublicProfileState(
            activePage = DefaultPage,
            profile = repository.profileStore.currentProfile(),
            validation = config,
            photoPickResult = null,
            photoDeleteResults = emptyList(),
            showAddPhoto = false,
            showErrorDialog = false,
            errorDialogButton = Errors.NONE,
            errorDialogDesc = Errors.EMPTY,
            progressUpload = -1f,
            showCamera = false,
            replaceImageId = "",
            tipsModal = false
        )
    )
    /**
     * One-off UI events with no replay; eventStream is the read-only view for collectors.
     */
    val events = MutableSharedFlow<UiState>()
    val eventStream = events.asSharedFlow()

    init {
        val runner = DelayedRunner(
            viewModelScope,
            Dispatchers.Main,
            500L
        )
        // Starts the profile and photo-sync collections as soon as the view model exists.
        loadData()
        runner.run(100L) {
        }
    }

    fun getState(): PublicProfileState {
        return uiState.value
    }

    fun loadData() {
        // Null emissions are skipped, so a missing profile never replaces the one already in
        // uiState.
        repository.profileStore.profileFlow()
            .onEach { it?.let { profile -> uiState.update { state -> state.copy(profile = profile) } } }
            .launchIn(viewModelScope)
        // Photo sync observes the profile id read at this moment, and a later profile change does
        // not restart it.
        repository.photoSync.observe(uiState.value.profile.id).onEach { }
            .launchIn(viewModelScope)
    }

    /**
     * State changes here go through uiState.update, which applies each copy atomically, so
     * concurrent updates are not lost.
     */
    fun onEvent(event: SessionState) {
        when (event) {
            ButtonContent -> {
                uiState.update { it.copy(showAddPhoto = true, tipsModal = false) }
            }

            is GotoViewGallery2 -> {
                viewModelScope.launch {
                    SendGalleryNavigationCoroutine(this@PhotoGalleryViewModel, event)()
                }
            }

            // Retry does the same as Reload, which opens the tips modal.
            Retry -> {
                this.onEvent(Reload)
            }

            Reload -> {
                uiState.update { it.copy(tipsModal = true) }
            }

            HideAddPhoto -> {
                uiState.update { it.withShowAddPhoto(false) }
            }

            is CancelUpload -> {
                // Clears the progress and stops the item's job. It then stores a fresh list
                // without the first element equal to item, so the StateFlow sees a new value and
                // emits it.
                uiState.update { it.withProgressUpload(-1f) }
                val item = event.photo
                item.uploadJob?.cancel()
                uploads.value = uploads.value.toMutableList().apply {
                    this.remove(item)
                }
            }

            is DeletePhoto -> {
                // An empty replaceImageId means delete. Otherwise the id is stored and the
                // add-photo sheet opens so that a new photo replaces that one.
                if (event.replaceImageId.isEmpty()) {
                    // A photo already pending deletion is ignored, so tapping twice sends only one
                    // delete request.
                    if (uiState.value.photoDeleteResults.any { item: FileModel -> item.id == event.photo.id }) {
                        return
                    }
                    // At least one photo has to stay on the profile
                    if (uiState.value.profile.gallery.photos.size > 1) {
                        // The photo is marked pending before the request goes out, so the
                        // duplicate check above sees it. Each result of the delete flow is then
                        // passed to RemoveItemHandler together with the photo.
                        uiState.update {
                            it.copy(photoDeleteResults = it.photoDeleteResults.toMutableList()
                                .apply { add(event.photo) })
                        }
                        repository.photoRemover.delete(event.photo.id)
                            .onEach { RemoveItemHandler(this@PhotoGalleryViewModel, event.photo, null).invoke(it, null) }
                            .launchIn(viewModelScope)
                    }
                } else {
                    uiState.update { it.copy(replaceImageId = event.replaceImageId) }
                    uiState.update { it.withShowAddPhoto(true) }
                }
            }

            is ErrorState -> {
                val error = event.error
                // ErrorState and ReadyState both go to processImage only when their payload is
                // ImageData, and any other payload is ignored.
                if (error is ImageData) {
                    processImage(error.image)
                }
            }

            Cancel -> {
                job?.cancel()
                uiState.update {
                    it.copy(showCamera = false)
                }
            }

            is ReadyState -> {
                val ready = event.ready
                if (ready is ImageData) {
                    processImage(ready.image)
                }
            }

            // Hides the camera and launches DelayedLaunchCoroutine. It then replaces any earlier
            // permission collection before it calls syncer.request().
            Sync -> {
                uiState.update {
                    it.copy(
                        showCamera = false
                    )
                }
                viewModelScope.launch {
                    DelayedLaunchCoroutine(this@PhotoGalleryViewModel)()
                }
                job?.cancel()
                job = syncer.permissionState
                    .onEach { }
                    .launchIn(
                        viewModelScope
                    )
                syncer.request()
            }

            HideErrorDialog -> {
                uiState.update {
                    it.copy(
                        showErrorDialog = false
                    )
                }
            }

            ShareReferralCode -> {
                // Copies the referral code from uiState.profile under a fixed clipboard label.
                sharer.copyToClipboard(
                    "Example Referral Code",
                    uiState.value.profile.referralCode
                )
            }

            ShareProfileLink -> {
                // Reads the profile from the store, not uiState, and wraps its referral code in
                // the prefix and suffix texts.
                val profile = this.repository.profileStore.currentProfile()
                sharer.shareText(Errors.REFERRAL_PREFIX.text() + profile.referralCode + Errors.REFERRAL_SUFFIX.text())
            }
        }
    }

    /**
     * Logs the image first. Accepted images set progress to 0 and run InitPublicProfileCoroutine
     * on the IO dispatcher, and rejected ones open the error dialog.
     */
    fun processImage(image: Image2) {
        Logger2.log(null, null, UploadLogMessage(image, 6))
        // Minimum accepted image size
        if (image.width >= 600 && image.height >= 1000) {
            uiState.update { it.withProgressUpload(0f) }
            viewModelScope.launch(Dispatchers.IO) { InitPublicProfileCoroutine(this@PhotoGalleryViewModel, image)() }
        } else {
            // For example, a 1200x500 image is rejected because its height is below 1000.
            this.showMessage(Errors.IMAGE_TOO_SMALL)
        }
    }

    /**
     * Opens the error dialog with the given description and resets progressUpload to -1 in the
     * same atomic update.
     */
    fun showMessage(error: ErrorInfo) {
        uiState.update {
            it.copy(
                showErrorDialog = true,
                errorDialogDesc = error,
                progressUpload = -1f
            )
        }
    }
}
