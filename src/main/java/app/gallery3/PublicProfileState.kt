package app.gallery3

import app.profile3.ProfileModel
import app.config.ServiceHolder
import app.ui.screen.AlertCards
import http.ErrorInfo
import app.util.Result

/**
 * Immutable screen state; the with* helpers return changed copies and leave the receiver
 * untouched.
 */
data class PublicProfileState(
    val activePage: AlertCards,
    val profile: ProfileModel,
    val validation: ServiceHolder,
    val photoPickResult: Result?,
    val photoDeleteResults: List<Any>,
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
     * Any Float is stored as given; nothing here clamps it to a range.
     */
    fun withProgressUpload(progressUpload: Float): PublicProfileState {
        return copy(progressUpload = progressUpload)
    }

    fun withShowAddPhoto(showAddPhoto: Boolean): PublicProfileState {
        return copy(showAddPhoto = showAddPhoto)

    }
}
