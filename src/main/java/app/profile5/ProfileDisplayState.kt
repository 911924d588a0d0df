package app.profile5

import androidx.compose.runtime.MutableState
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import di.provider.Page
import text.validation.Description
import app.util.Result

/**
 * Immutable state snapshot for the profile display screen.
 *
 * @property activePage The currently active page
 * @property myProfile Current user's profile
 * @property otherProfile Other user's profile being viewed
 * @property animationIteration Tracks animation state
 * @property showReportDialog Controls report dialog visibility
 * @property reasonReport Report reason selection
 * @property description Report description text
 * @property showLoading Controls loading indicator visibility
 * @property userReportResult Result of report action
 * @property likeUserResult Result of like action
 * @property showLoadingLike Controls like loading indicator visibility
 * @property showLoadingDislike Controls dislike loading indicator visibility
 * @property disLikeUserResult Result of dislike action
 * @property blockUserResult Result of block action
 * @property unBlockUserResult Result of unblock action
 * @property showBlockDialog Controls block dialog visibility
 * @property likeByUser Whether user is liked by current user
 * @property dislikeByUser Whether user is disliked by current user
 * @property blockByUser Whether user is blocked by current user
 * @property messageError Error message for display
 * @property isDeleted Whether profile is deleted
 */
internal data class ProfileDisplayState(
    val activePage: Page,
    val otherProfile: PublicProfileModel?,
    val isDeleted: Boolean,
    val myProfile: ProfileModel?,
    val animationIteration: MutableState<Int>,
    val showReportDialog: Boolean,
    val reasonReport: MutableState<String>,
    val description: Description,
    val userReportResult: Result<*>?,
    val showLoading: Boolean,
    val likeUserResult: Result<*>?,
    val disLikeUserResult: Result<*>?,
    val blockUserResult: Result<*>?,
    val unBlockUserResult: Result<*>?,
    val showLoadingLike: Boolean,
    val showLoadingDislike: Boolean,
    val likeByUser: Boolean,
    val dislikeByUser: Boolean,
    val blockByUser: Boolean,
    val showInstantMessageDialogResult: Boolean,
    val instantMessageResult: Result<*>?,
    val showBlockDialog: Boolean,
    val messageError: String
)
{

    /**
     * Returns a copy with updated [showReportDialog], preserving all other fields.
     *
     * @param show Whether to show the report dialog
     * @return Copy of current state with updated value
     */
    fun withShowReportDialog(show: Boolean): ProfileDisplayState =
        copy(showReportDialog = show)

    /**
     * Returns a copy with updated [showLoadingLike], preserving all other fields.
     */
    fun withShowLoadingLike(show: Boolean): ProfileDisplayState =
        copy(showLoadingLike = show)

    /**
     * Returns a copy with updated [showLoadingDislike], preserving all other fields.
     */
    fun withShowLoadingDislike(show: Boolean): ProfileDisplayState =
        copy(showLoadingDislike = show)

    /**
     * Returns a copy with updated [showBlockDialog], preserving all other fields.
     */
    fun withShowBlockDialog(show: Boolean): ProfileDisplayState =
        copy(showBlockDialog = show)

    /**
     * Returns a copy with updated [messageError], preserving all other fields.
     */
    fun withMessageError(message: String): ProfileDisplayState =
        copy(messageError = message)

    companion object {
        /**
         * copy in the form the compiled Java callers use: the two MutableState fields
         * (animationIteration, reasonReport) always carry over, and every other field keeps the
         * state's value where its bit, the field's index in the constructor, is set in mask.
         */
        @JvmStatic
        fun copy(
            state: ProfileDisplayState,
            activePage: Page?,
            otherProfile: PublicProfileModel?,
            isDeleted: Boolean,
            myProfile: ProfileModel?,
            showReportDialog: Boolean,
            description: Description?,
            userReportResult: Result<*>?,
            showLoading: Boolean,
            likeUserResult: Result<*>?,
            disLikeUserResult: Result<*>?,
            blockUserResult: Result<*>?,
            unBlockUserResult: Result<*>?,
            showLoadingLike: Boolean,
            showLoadingDislike: Boolean,
            likeByUser: Boolean,
            dislikeByUser: Boolean,
            blockByUser: Boolean,
            showInstantMessageDialogResult: Boolean,
            instantMessageResult: Result<*>?,
            showBlockDialog: Boolean,
            messageError: String?,
            mask: Int
        ): ProfileDisplayState =
            state.copy(
                activePage = if (mask and (1 shl 0) != 0) state.activePage else activePage!!,
                otherProfile = if (mask and (1 shl 1) != 0) state.otherProfile else otherProfile,
                isDeleted = if (mask and (1 shl 2) != 0) state.isDeleted else isDeleted,
                myProfile = if (mask and (1 shl 3) != 0) state.myProfile else myProfile,
                showReportDialog = if (mask and (1 shl 5) != 0) state.showReportDialog else showReportDialog,
                description = if (mask and (1 shl 7) != 0) state.description else description!!,
                userReportResult = if (mask and (1 shl 8) != 0) state.userReportResult else userReportResult,
                showLoading = if (mask and (1 shl 9) != 0) state.showLoading else showLoading,
                likeUserResult = if (mask and (1 shl 10) != 0) state.likeUserResult else likeUserResult,
                disLikeUserResult = if (mask and (1 shl 11) != 0) state.disLikeUserResult else disLikeUserResult,
                blockUserResult = if (mask and (1 shl 12) != 0) state.blockUserResult else blockUserResult,
                unBlockUserResult = if (mask and (1 shl 13) != 0) state.unBlockUserResult else unBlockUserResult,
                showLoadingLike = if (mask and (1 shl 14) != 0) state.showLoadingLike else showLoadingLike,
                showLoadingDislike = if (mask and (1 shl 15) != 0) state.showLoadingDislike else showLoadingDislike,
                likeByUser = if (mask and (1 shl 16) != 0) state.likeByUser else likeByUser,
                dislikeByUser = if (mask and (1 shl 17) != 0) state.dislikeByUser else dislikeByUser,
                blockByUser = if (mask and (1 shl 18) != 0) state.blockByUser else blockByUser,
                showInstantMessageDialogResult = if (mask and (1 shl 19) != 0) state.showInstantMessageDialogResult else showInstantMessageDialogResult,
                instantMessageResult = if (mask and (1 shl 20) != 0) state.instantMessageResult else instantMessageResult,
                showBlockDialog = if (mask and (1 shl 21) != 0) state.showBlockDialog else showBlockDialog,
                messageError = if (mask and (1 shl 22) != 0) state.messageError else messageError!!
            )

        /** The same copy, under the name UserAction calls. */
        @JvmStatic
        fun copyWithDefaults(
            state: ProfileDisplayState,
            activePage: Page?,
            otherProfile: PublicProfileModel?,
            isDeleted: Boolean,
            myProfile: ProfileModel?,
            showReportDialog: Boolean,
            description: Description?,
            userReportResult: Result<*>?,
            showLoading: Boolean,
            likeUserResult: Result<*>?,
            disLikeUserResult: Result<*>?,
            blockUserResult: Result<*>?,
            unBlockUserResult: Result<*>?,
            showLoadingLike: Boolean,
            showLoadingDislike: Boolean,
            likeByUser: Boolean,
            dislikeByUser: Boolean,
            blockByUser: Boolean,
            showInstantMessageDialogResult: Boolean,
            instantMessageResult: Result<*>?,
            showBlockDialog: Boolean,
            messageError: String?,
            mask: Int
        ): ProfileDisplayState =
            copy(state, activePage, otherProfile, isDeleted, myProfile, showReportDialog, description, userReportResult, showLoading, likeUserResult, disLikeUserResult, blockUserResult, unBlockUserResult, showLoadingLike, showLoadingDislike, likeByUser, dislikeByUser, blockByUser, showInstantMessageDialogResult, instantMessageResult, showBlockDialog, messageError, mask)
    }
}
