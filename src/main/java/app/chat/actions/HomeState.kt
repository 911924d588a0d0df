/*
 * Holds one immutable snapshot of a home screen's state: the active page, socket status, request
 * results, filter selections, picker flags and dialog flags. Each with method returns a new
 * instance via the data class copy, changing one or two fields and leaving the receiver untouched.
 * Because copy runs the constructor again, the body properties filterActive, account,
 * freeLimitReached and proLimitReached are recomputed from the new field values on every change.
 */
package app.chat.actions

import B0.g0_2
import socket.SocketStatus
import result.Result
import app.profile3.ProfileModel
import app.ranges.FloatRange
import app.profile5.ActivePage
import text.validation.Description

/**
 * Equality, hashCode and copy cover only the constructor parameters, so the derived body
 * properties play no part in comparing two states. The copy is shallow, so every copy shares the
 * same MutableList object in list unless a new list is passed.
 */
data class HomeState(
    val activePage: ActivePage,
    val socketStatus: SocketStatus,
    val homeUsersListResult: Result?,
    val likeUserResult: Result?,
    val disLikeUserResult: Result?,
    val notificationCountResult: Result?,
    @JvmField
    val list: MutableList<Any?>,
    @JvmField
    val profile: ProfileModel,
    val notificationCount: Int,
    @JvmField
    val repeatNotificationCount: Boolean,
    val showInstantChatDialog: g0_2<Any?>,
    val showFilterDialog: Boolean,
    val blockUser2Sec: Boolean,
    val ageRangePoint: FloatRange,
    val selectLookingForIndex: Int,
    val selectHereForIndex: Int,
    val selectRelStatusIndex: Int,
    val lookingForValue: Int,
    val hereForValue: Int,
    val relStatusValue: Int,
    val errorMessage: String,
    val showInstantMessageDialogResult: Boolean,
    val instantMessageResult: Result?,
    val otherViewName: String,
    val countryId: String,
    val originalityId: String,
    val countryName: String,
    val originalityName: String,
    val showCountryDialog: g0_2<Any?>,
    val showOriginalityDialog: g0_2<Any?>,
    val countHelpCard: Int,
    val ratingApp: Float,
    val showRatingApp: Boolean,
    val blockUserResult: Result?,
    val unBlockUserResult: Result?,
    val userReportResult: Result?,
    val blockByUser: Boolean,
    val showBlockDialog: Boolean,
    val showLoading: Boolean,
    val showReportDialog: Boolean,
    val description: Description,
    val reasonReport: g0_2<Any?>,
    val userId: String,
    val finishShowCase: Boolean
) {
    // True when any filter setting differs from its default.
    val filterActive: Boolean =
        lookingForValue != -1 || hereForValue != -1 || selectRelStatusIndex != -1 || relStatusValue != -1 || ageRangePoint != FloatRange(
            18F,
            99F
        ) || countryId != "" || originalityId != ""

    /**
     * The names the home filters' coin checks (app.compose.PurchaseLambda) read: the signed-in
     * profile, and the country (free) and originality (pro) pickers' flags they open.
     */
    @JvmField val account: ProfileModel = profile
    // This is the same object as showCountryDialog at construction, and proLimitReached below
    // mirrors showOriginalityDialog the same way; both follow any copy that replaces those flags.
    @JvmField val freeLimitReached: g0_2<Any?> = showCountryDialog
    @JvmField val proLimitReached: g0_2<Any?> = showOriginalityDialog

    fun withShowFilterDialog(value: Boolean) = copy(showFilterDialog = value)
    fun withActivePage(value: ActivePage) = copy(activePage = value)
    fun withBlockUser2Sec(value: Boolean) = copy(blockUser2Sec = value)
    fun withAgeRangePoint(range: FloatRange) = copy(ageRangePoint = range)
    fun withSelectLookingForIndex(index: Int) = copy(selectLookingForIndex = index)
    fun withSelectHereForIndex(index: Int) = copy(selectHereForIndex = index)
    fun withSelectRelStatusIndex(index: Int) = copy(selectRelStatusIndex = index)
    fun withErrorMessage(message: String) = copy(errorMessage = message)
    // Worked case for filterActive: with lookingForValue, hereForValue, selectRelStatusIndex and
    // relStatusValue all -1, ageRangePoint equal to FloatRange(18F, 99F) and both ids empty, it is
    // false, and withHereForValue(2) yields a copy where it is true.
    fun withHereForValue(value: Int) = copy(hereForValue = value)
    fun withRelStatusValue(value: Int) = copy(relStatusValue = value)
    fun withShowReportDialog(value: Boolean) = copy(showReportDialog = value)
    fun withShowBlockDialog(value: Boolean) = copy(showBlockDialog = value)
    // Replacing profile also replaces account in the copy, since account is initialized from
    // profile.
    fun withProfile(value: ProfileModel) = copy(profile = value)
    /** The results of the deck's requests, one field each (FilterStateUpdate's cases). */
    fun withHomeUsersListResult(result: Result?) = copy(homeUsersListResult = result)
    // Each result setter stores the given Result as is, so passing null clears an earlier result.
    fun withLikeUserResult(result: Result?) = copy(likeUserResult = result)
    fun withDisLikeUserResult(result: Result?) = copy(disLikeUserResult = result)
    fun withNotificationCountResult(result: Result?) = copy(notificationCountResult = result)
    fun withBlockUserResult(result: Result?) = copy(blockUserResult = result)
    fun withUserReportResult(result: Result?) = copy(userReportResult = result)
    /** Storing the message request's result also sets showInstantMessageDialogResult. */
    fun withInstantMessageResult(result: Result?) =
        copy(showInstantMessageDialogResult = true, instantMessageResult = result)
}
