/*
 * Uploads the held bytes with CropOption(true) and sends ReadyState to the view model only when
 * the first emission is ImageData.
 */
package app.gallery3

import app.crop.CropOption
import app.crop2.ImageUploader
import kotlinx.coroutines.flow.firstOrNull

internal class UploadPhotoCoroutine(
private val uploader: ImageUploader,
private val imageBytes: ByteArray,
private val viewModel: PhotoGalleryViewModel
) {
    suspend fun run() {

        val s = uploader.uploadBytes(
            imageBytes = imageBytes, option = CropOption(true)
        ).firstOrNull()
        // The is check also fails for null, so an empty flow sends nothing.
        if (s is ImageData) {
            viewModel.onEvent(
                ReadyState(
                    s
                )
            )
        }
}
}
