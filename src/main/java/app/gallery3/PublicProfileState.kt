/*
 * Holds the profile gallery screen state as an immutable value, so each change yields a new
 * instance through copy. The with helpers each change one field, and the companion copy lets Java
 * callers choose which fields to replace through a bitmask instead of Kotlin default arguments.
 */
package app.gallery3

import app.profile3.ProfileModel
import app.config.ServiceHolder
import app.ui.screen.UiHelpers
import app.file.FileModel
import http.ErrorInfo
import app.result.Result

data class PublicProfileState(
    val activePage: UiHelpers,
    val profile: ProfileModel,
    val validation: ServiceHolder,
    val photoPickResult: Result?,
    val photoDeleteResults: List<FileModel>,
    val showAddPhoto: Boolean,
    val showErrorDialog: Boolean,
    val errorDialogButton: ErrorInfo,
    val errorDialogDesc: ErrorInfo,
    val progressUpload: Float,
    val showCamera: Boolean,
    val replaceImageId: String,
    val tipsModal: Boolean

) {
    /**
     * Returns a copy with only progressUpload changed; no range is enforced on the value.
     */
    fun withProgressUpload(progressUpload: Float): PublicProfileState {
        return copy(progressUpload = progressUpload)
    }

    /**
     * Same pattern for showAddPhoto; all other fields stay as they are.
     */
    fun withShowAddPhoto(showAddPhoto: Boolean): PublicProfileState {
        return copy(showAddPhoto = showAddPhoto)

    }

    /**
     * Example: mask 4095 sets bits 0 to 11, so every field but tipsModal is kept and tipsModal
     * comes from the argument. A clear bit for activePage, profile, photoDeleteResults,
     * errorDialogButton or replaceImageId, paired with a null argument, throws
     * NullPointerException from the !! check.
     */
    companion object {
        /**
         * copy with defaults in the form this package's Java continuations call it: a set bit n of
         * [mask] keeps field n of [state]. The arguments stand for fields 0, 1, 4-7 and 9-12
         * (validation, photoPickResult and errorDialogDesc are always kept).
         */
        @JvmStatic
        fun copy(
            state: PublicProfileState, activePage: UiHelpers?, profile: ProfileModel?, photoDeleteResults: List<FileModel>?,
            showAddPhoto: Boolean, showErrorDialog: Boolean, errorDialogButton: ErrorInfo?, progressUpload: Float,
            showCamera: Boolean, replaceImageId: String?, tipsModal: Boolean, mask: Int
        ): PublicProfileState = state.copy(
            activePage = if (mask and 1 != 0) state.activePage else activePage!!,
            profile = if (mask and 2 != 0) state.profile else profile!!,
            photoDeleteResults = if (mask and 16 != 0) state.photoDeleteResults else photoDeleteResults!!,
            showAddPhoto = if (mask and 32 != 0) state.showAddPhoto else showAddPhoto,
            showErrorDialog = if (mask and 64 != 0) state.showErrorDialog else showErrorDialog,
            errorDialogButton = if (mask and 128 != 0) state.errorDialogButton else errorDialogButton!!,
            progressUpload = if (mask and 512 != 0) state.progressUpload else progressUpload,
            showCamera = if (mask and 1024 != 0) state.showCamera else showCamera,
            replaceImageId = if (mask and 2048 != 0) state.replaceImageId else replaceImageId!!,
            tipsModal = if (mask and 4096 != 0) state.tipsModal else tipsModal
        )
    }
}
