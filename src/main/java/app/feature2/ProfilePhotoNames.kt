package app.feature2

import app.crop2.ImageUploader

/** The profile photo sheet's page under the name its state uses (the screens' page base). */
typealias ProfilePhotoPage = app.ui.screen.UiHelpers

/** [parseBytesCoroutine] under the name the picker callback calls it by. */
suspend fun uploadPhoto(uploader: ImageUploader, bytes: ByteArray, viewModel: PhotoUploadViewModel) =
    parseBytesCoroutine(uploader, bytes, viewModel)

/** Closes the sheet (SheetState.hide) under the name the sheet's close task calls. */
suspend fun androidx.compose.material3.SheetState.refresh() = hide()

/** The profile's public part, its photos and a photo's url under the names the photo list reads. */
internal val app.profile3.ProfileModel.media get() = publicProfile
internal val app.profile3.PublicProfileModel.photos get() = files
internal val app.file.FileModel.url get() = imgUrlMedium
