package app.gallery3

import app.crop2.ImageUploader
import app.download.ReplaceImageViewModel
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel

/** The user's public profile and its photos, under the names the view model reads them by. */
val ProfileModel.gallery: PublicProfileModel get() = publicProfile

val PublicProfileModel.photos get() = files

val ProfileModel.referralCode: String get() = refCode

/** The upload's running job, under the name the view model cancels it by. */
val ReplaceImageViewModel.uploadJob get() = job

/** A picture picked from the gallery: cropped, then processed by the view model. */
suspend fun uploadGalleryPhoto(uploader: ImageUploader, bytes: ByteArray, viewModel: PhotoGalleryViewModel) =
    UploadPhotoCoroutine(uploader, bytes, viewModel).run()
