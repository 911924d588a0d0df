package app.profile5

import androidx.compose.runtime.MutableState
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.ui.screen.AppUtils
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
    val activePage: AppUtils,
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
}
