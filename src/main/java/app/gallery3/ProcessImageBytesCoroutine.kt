/*
 * Uploads non-null bytes through settings and takes the first emitted ImageData; if there is one,
 * it sends ErrorState with that data and then DatabaseHolder.
 */
package app.gallery3

import kotlinx.coroutines.flow.firstOrNull

class ProcessImageBytesCoroutine(
    private val viewModel: PhotoGalleryViewModel
) {
    suspend operator fun invoke(bytes: ByteArray?) {
        if (bytes != null) {
            // firstOrNull gives null when the flow completes empty, and then no event is sent.
            val imageData: ImageData? = viewModel.settings.uploadBytes(bytes, null).firstOrNull()

            if (imageData != null) {
                viewModel.onEvent(ErrorState(imageData))
                viewModel.onEvent(DatabaseHolder)
            }
        }
    }
}
