/*
 * Holds the profile photo screen's whole UI state as one immutable value: the current page and
 * profile, the pick and delete results, dialog and loading flags, and error texts. Changes are
 * made by copying, either through withLoading or through the mask-driven copy$default that Java
 * callers use. The fields of an existing instance are never reassigned.
 */
package app.profile.photo

import app.config.ServiceHolder
import http.ErrorInfo
import app.profile3.ProfileModel
import app.ui.screen.UiHelpers
import util.Result

/**
 * photoDeleteResults is a JvmField, so Java code reads it as a public field without a getter.
 */
data class ProfileBasePhotoState(
    val activePage: UiHelpers,
    val profile: ProfileModel,
    val photoPickResult: Result?,
    @JvmField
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
     * Changes only loading. Every other field keeps the same reference, since a data-class copy is
     * shallow.
     */
    fun withLoading(loading: Boolean): ProfileBasePhotoState = copy(loading = loading)

    /**
     * JvmStatic makes copy$default callable from Java as a static method of the class. As an
     * example, mask 8191 sets bits 0 to 12, so every field is kept except tipsModal, which takes
     * its argument. With mask 0, every argument of reference type must be non-null, or its !!
     * throws NullPointerException. Bits 2, 5 and 8 have no effect.
     */
    companion object {
        /**
         * copy with defaults in the form the package's Java continuations call it: a set bit n of
         * [mask] keeps field n of [state]. The arguments stand for fields 0, 1, 3, 4, 6, 7 and 9-13
         * (photoPickResult, validation and errorDialogDesc are always kept).
         */
        @JvmStatic
        fun `copy$default`(
            state: ProfileBasePhotoState, activePage: UiHelpers?, profile: ProfileModel?, photoDeleteResults: List<Any>?,
            message: String?, showErrorDialog: Boolean, errorDialogButton: ErrorInfo?, loading: Boolean, showCamera: Boolean,
            enableBack: Boolean, showPhotoChangeDialog: Boolean, tipsModal: Boolean, mask: Int
        ): ProfileBasePhotoState = state.copy(
            activePage = if (mask and 1 != 0) state.activePage else activePage!!,
            profile = if (mask and 2 != 0) state.profile else profile!!,
            photoDeleteResults = if (mask and 8 != 0) state.photoDeleteResults else photoDeleteResults!!,
            message = if (mask and 16 != 0) state.message else message!!,
            showErrorDialog = if (mask and 64 != 0) state.showErrorDialog else showErrorDialog,
            errorDialogButton = if (mask and 128 != 0) state.errorDialogButton else errorDialogButton!!,
            loading = if (mask and 512 != 0) state.loading else loading,
            showCamera = if (mask and 1024 != 0) state.showCamera else showCamera,
            enableBack = if (mask and 2048 != 0) state.enableBack else enableBack,
            showPhotoChangeDialog = if (mask and 4096 != 0) state.showPhotoChangeDialog else showPhotoChangeDialog,
            tipsModal = if (mask and 8192 != 0) state.tipsModal else tipsModal
        )
    }
}
