package app.profile.photo

import app.crop.CropOption
import app.crop2.ImageUploader
import app.image.ImageData
import kotlinx.coroutines.flow.firstOrNull

/** A picture picked from the gallery for the base photo: cropped, then handed to the view model as its result. */
suspend fun uploadProfilePhoto(uploader: ImageUploader, bytes: ByteArray, viewModel: PhotoUploadViewModel) {
    val data = uploader.uploadBytes(imageBytes = bytes, option = CropOption(true)).firstOrNull()
    if (data is ImageData) viewModel.onEvent(ResultState(data))
}
