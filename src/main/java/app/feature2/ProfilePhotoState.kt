/*
 * Holds one immutable snapshot of the profile-photo state as a data class, so every change
 * produces a new instance by copying. The two with helpers each change a single field, and
 * copy$default changes several fields at once under a bit mask.
 */
package app.feature2

import app.result.Result
import app.config.ServiceHolder
import app.profile3.ProfileModel

data class ProfilePhotoState(
    val activePage: ProfilePhotoPage,
    val profile: ProfileModel,
    val photoPickResult: Result?,
    @JvmField
    val photoDeleteResults: List<Any?>,
    val message: String,
    val validation: ServiceHolder,
    val showAddPhoto: Boolean,
    val progressUpload: Float,
    val showCamera: Boolean,
    val replaceImageId: String
) {
    /** The message as the error line under the sheet reads it. */
    val errorMessage: String get() = message

    fun withShowAddPhoto(show: Boolean): ProfilePhotoState = copy(showAddPhoto = show)

    fun withProgressUpload(progress: Float): ProfilePhotoState = copy(progressUpload = progress)

    /**
     * Only bits 2, 8, 16, 64, 128, 256 and 512 are read, so activePage, photoPickResult and
     * validation always come from state. Example: mask 18 keeps profile and message and takes the
     * other passed values. A clear bit with a null argument for profile, photoDeleteResults,
     * message or replaceImageId throws a NullPointerException at the !!.
     */
    companion object {
        /** copy with the default mask, in the form the compiled effects call it (a set bit keeps the field). */
        @JvmStatic
        fun `copy$default`(
            state: ProfilePhotoState, profile: ProfileModel?, photoDeleteResults: List<Any?>?, message: String?,
            showAddPhoto: Boolean, progressUpload: Float, showCamera: Boolean, replaceImageId: String?, mask: Int
        ): ProfilePhotoState = state.copy(
            profile = if (mask and 2 != 0) state.profile else profile!!,
            photoDeleteResults = if (mask and 8 != 0) state.photoDeleteResults else photoDeleteResults!!,
            message = if (mask and 16 != 0) state.message else message!!,
            showAddPhoto = if (mask and 64 != 0) state.showAddPhoto else showAddPhoto,
            progressUpload = if (mask and 128 != 0) state.progressUpload else progressUpload,
            showCamera = if (mask and 256 != 0) state.showCamera else showCamera,
            replaceImageId = if (mask and 512 != 0) state.replaceImageId else replaceImageId!!
        )
    }
}
