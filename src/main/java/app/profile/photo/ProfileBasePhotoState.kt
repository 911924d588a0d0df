package app.profile.photo

import app.config.ServiceHolder
import http.ErrorInfo
import app.profile3.ProfileModel
import app.ui.screen.UiHelpers
import util.Result

/**
 * Each instance is one immutable screen snapshot; changes produce a new copy.
 */
data class ProfileBasePhotoState(
    val activePage: UiHelpers,
    val profile: ProfileModel,
    val photoPickResult: Result?,
    val photoDeleteResults: List<Any>,
    val message: String,
    val validation: ServiceHolder,
    val showErrorDialog: Boolean,
    val errorDialogButton: ErrorInfo,
    val errorDialogDesc: ErrorInfo,
    val loading: Boolean,
    val showCamera: Boolean,
    val enableBack: Boolean,
    val showPhotoChangeDialog: Boolean,
    val tipsModal: Boolean
) {
    /**
     * Returns a new state that differs only in loading and leaves this one unchanged.
     */
    fun withLoading(loading: Boolean): ProfileBasePhotoState = copy(loading = loading)
}
