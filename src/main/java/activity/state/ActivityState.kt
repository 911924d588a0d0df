/*
 * Holds one immutable snapshot of the activity's screen state, covering the active page, dialog
 * flags, pin and undo results, profile and refresh flags. Each with-method returns a data-class
 * copy with one field changed, so callers replace the whole state rather than mutate it. Fields
 * without a with-method, such as the refreshing flags, change only through copy directly.
 */
package activity.state

import B0.b_2
import B0.g0_2
import app.model.PinListModel
import app.profile3.ProfileModel
import app.result.Result
import di.provider.Page

/**
 * The Result fields are nullable and their with-methods accept null, so passing null clears a
 * stored result.
 */
data class ActivityState(
    val activePage: Page,
    val isHejri: g0_2<Boolean>,
    val showDialogLike: g0_2<Boolean>,
    val showDialogDisLike: g0_2<Boolean>,
    val showDialogMatch: g0_2<Boolean>,
    val showDialogBlock: g0_2<Boolean>,
    val pinCurrentResult: Result?,
    val pinListResult: Result?,
    val undoLikeResult: Result?,
    val undoBlockResult: Result?,
    val undoDisLikeResult: Result?,
    @JvmField val repeatGetPinCurrent: Boolean,
    val repeatGetPinList: Boolean,
    val errorMessage: String,
    val userIdUndo: String,
    val viewNameUndo: String,
    @JvmField val profile: ProfileModel,
    val pinList: PinListModel,
    val showLoading: Boolean,
    val isLikeRefreshing: Boolean,
    val isLikedRefreshing: Boolean,
    val isDislikeRefreshing: Boolean,
    val isMatchRefreshing: Boolean,
    val isBlockRefreshing: Boolean,
) {
    /**
     * Only the page changes; dialog flags, results and profile carry over into the copy.
     */
    fun withActivePage(page: Page): ActivityState = copy(activePage = page)

    /**
     * The Boolean goes through b_2.v because the dialog fields are typed g0_2<Boolean>, not
     * Boolean; the other three dialog setters work the same way.
     */
    fun withShowDialogLike(value: Boolean): ActivityState =
        copy(showDialogLike = b_2.v(value))

    fun withShowDialogDisLike(value: Boolean): ActivityState =
        copy(showDialogDisLike = b_2.v(value))

    fun withShowDialogMatch(value: Boolean): ActivityState =
        copy(showDialogMatch = b_2.v(value))

    fun withShowDialogBlock(value: Boolean): ActivityState =
        copy(showDialogBlock = b_2.v(value))

    fun withErrorMessage(value: String): ActivityState = copy(errorMessage = value)
    fun withUserIdUndo(value: String): ActivityState = copy(userIdUndo = value)
    fun withViewNameUndo(value: String): ActivityState = copy(viewNameUndo = value)
    fun withUndoLikeResult(value: Result?): ActivityState = copy(undoLikeResult = value)
    fun withUndoBlockResult(value: Result?): ActivityState = copy(undoBlockResult = value)
    fun withUndoDisLikeResult(value: Result?): ActivityState = copy(undoDisLikeResult = value)
    fun withProfile(value: ProfileModel): ActivityState = copy(profile = value)
    fun withPinCurrentResult(value: Result?): ActivityState = copy(pinCurrentResult = value)
    fun withRepeatGetPinCurrent(value: Boolean): ActivityState = copy(repeatGetPinCurrent = value)
    fun withPinListResult(value: Result?): ActivityState = copy(pinListResult = value)
    fun withRepeatGetPinList(value: Boolean): ActivityState = copy(repeatGetPinList = value)
}
