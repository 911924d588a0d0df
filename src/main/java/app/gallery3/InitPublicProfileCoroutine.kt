/*
 * Starts a replacement image upload for the view model: it resets progress on the main thread,
 * logs the dialog state, builds a ReplaceImageViewModel, registers it through AddItemJob, forwards
 * each upload state to ItemEventHandler, then restarts the upload.
 */
package app.gallery3

import androidx.lifecycle.viewModelScope
import app.download.ReplaceImageViewModel
import app.chat4.UploadLogMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class InitPublicProfileCoroutine(
    private val viewModel: PhotoGalleryViewModel,
    private val dialogState: Image2
) {
    suspend operator fun invoke() {

        withContext(Dispatchers.Main) {
            ResetProgressJob(viewModel, null).invoke(this, null)

        }

        Logger.log(message = UploadLogMessage(
            dialogState, 0
        ))
        // replaceImageId is read once here, so later uiState changes do not reach this upload.
        val replaceImageViewModel2 = ReplaceImageViewModel(
            viewModel.viewModelScope,
            viewModel.photoLoader,
            dialogState,
            viewModel.uiState.value.replaceImageId
        )

        withContext(Dispatchers.Main) {
            AddItemJob(viewModel, replaceImageViewModel2, null).invoke(this, null)
        }

        // launchIn returns at once, and collection keeps running in viewModelScope after invoke
        // finishes.
        replaceImageViewModel2.uploadState.onEach {
            ItemEventHandler(viewModel, replaceImageViewModel2, null).invoke(it, null)

        }.launchIn(viewModel.viewModelScope)
        replaceImageViewModel2.restartUpload()


    }
}
