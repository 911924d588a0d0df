package app.feature2

import Q8.Result
import app.config.ServiceHolder
import app.profile3.ProfileModel

/**
 * Every field is required. The with helpers return a copy with one field changed and leave this
 * instance untouched.
 */
data class ProfilePhotoState(
    val activePage: ProfilePhotoPage,
    val profile: ProfileModel,
    val photoPickResult: Result?,
    val photoDeleteResults: List<Any?>,
    val message: String,
    val validation: ServiceHolder,
    val showAddPhoto: Boolean,
    val progressUpload: Float,
    val showCamera: Boolean,
    val replaceImageId: String
) {
    fun withShowAddPhoto(show: Boolean): ProfilePhotoState = copy(showAddPhoto = show)

    fun withProgressUpload(progress: Float): ProfilePhotoState = copy(progressUpload = progress)
}
