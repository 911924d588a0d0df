package app.feature2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.config.ServiceHolder
import app.download.ReplaceImageViewModel
import app.download.SessionDataSource
import app.file.FileModel
import app.image.Image2
import app.profile.photo.NoneState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile photo sheet: [uiState] holds the screen, [selectedPhotos] the photos being uploaded.
 * The compiled effects of this package (Feature*Effect) change both; the photo list
 * (PagedItemsContent) sends ShowAddPhoto and DeletePhoto.
 */
class PhotoUploadViewModel(
    val photoLoader: ApiService,
    private val repository: SessionDataSource,
    config: ServiceHolder,
) : ViewModel() {
    /** progressUpload of -1f means no upload is running. */
    @JvmField
    val uiState = MutableStateFlow(
        ProfilePhotoState(
            activePage = NoneState.INSTANCE,
            profile = repository.profileStore.currentProfile(),
            photoPickResult = null,
            photoDeleteResults = emptyList(),
            message = "",
            validation = config,
            showAddPhoto = false,
            progressUpload = -1f,
            showCamera = false,
            replaceImageId = ""
        )
    )

    /** The list is replaced, never changed in place, so collectors see each change. */
    @JvmField
    val selectedPhotos = MutableStateFlow<List<ReplaceImageViewModel>>(emptyList())

    init {
        repository.profileStore.profileFlow()
            .onEach { FeatureSelectEffect(this, null).invoke(it, null) }
            .launchIn(viewModelScope)
    }

    fun getState(): ProfilePhotoState = uiState.value

    fun onEvent(event: FeatureEvent) {
        when (event) {
            // The sheet's gallery option: the picker opens (FeatureDispatcher) and the sheet closes.
            AddPhotoEvent -> uiState.value = getState().withShowAddPhoto(false)
            is FeatureClosed -> uiState.value = getState().withShowAddPhoto(false)
            ConfirmEvent -> {
                uiState.value = getState().copy(showCamera = false)
                viewModelScope.launch {
                    delay(100)
                    FeatureLoadEffect(this@PhotoUploadViewModel, null).invoke(this, null)
                }
            }
            is CancelUpload -> {
                uiState.value = getState().withProgressUpload(-1f)
                event.photo.job?.cancel()
                selectedPhotos.value = selectedPhotos.value - event.photo
            }
            is FeatureCloseEvent -> processImage(event.data.image)
            is FeatureOpenEvent -> processImage(event.data.image)
            ShowAddPhoto -> uiState.value = getState().withShowAddPhoto(true)
            is DeletePhoto -> deletePhoto(event.photo)
        }
    }

    /**
     * Deletes [photo] unless its delete is pending or it is the profile's last photo; it waits in
     * photoDeleteResults until FeatureUploadEffect takes the answer.
     */
    private fun deletePhoto(photo: FileModel) {
        val state = getState()
        if (photo in state.photoDeleteResults || state.profile.publicProfile.files.size <= 1) return
        uiState.value = state.copy(photoDeleteResults = state.photoDeleteResults + photo)
        repository.photoRemover.delete(photo.id)
            .onEach { FeatureUploadEffect(this, photo, null).invoke(it, null) }
            .launchIn(viewModelScope)
    }

    /** Uploads [image] with its progress in the state; the photo shows in the profile when done. */
    fun processImage(image: Image2) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { FeatureRefreshEffect(this@PhotoUploadViewModel, null).invoke(this, null) }
            val upload = ReplaceImageViewModel(viewModelScope, photoLoader, image, getState().replaceImageId)
            withContext(Dispatchers.Main) { FeatureAddItemEffect(this@PhotoUploadViewModel, upload, null).invoke(this, null) }
            upload.uploadState.onEach { FeatureRemoveItemEffect(this@PhotoUploadViewModel, upload, null).invoke(it, null) }
                .launchIn(viewModelScope)
            upload.restartUpload()
        }
    }
}
