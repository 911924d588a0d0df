/*
 * Turns a no-argument callback into event objects by reading the current value of a Compose State,
 * casting it to the screen state that the chosen case expects, and passing the derived events to
 * onResult. The caseIndex fixed at construction picks the branch in invoke. The state is read
 * again on every call, so each invocation sees the latest value rather than the one present when
 * the dispatcher was built.
 */
package app.accounts.ui

import activity.state.ActivityState
import activity.state.UndoBlock
import activity.state.UndoDisLike
import activity.state.UndoLike
import app.auth.ui.AdultOnlyState
import app.auth.ui.AdultsOnlyOk
import app.auth.ui.LoginViewState
import app.auth.ui.ShowSnackBar
import app.chat.actions.BlockUser
import app.chat.actions.HomeState
import app.chat.actions.UserReport
import app.chat3.DeleteMessage
import app.chat3.PreviewChatState
import app.chat3.ResetInput
import app.chat3.ShowMessageEditBox
import app.chat3.ShowMessageReplayBox
import app.chat4.ClearProgress
import app.chat4.SetImageEvent
import app.chat4.TicketState
import app.errors.Errors
import app.invite.InviteFriendsState
import app.invite.SendRefCodeEvent
import app.profile.photo.ClearError
import app.profile.photo.ProfileBasePhotoState
import app.profile.photo.ShareRequested
import app.profile.photo.UploadFinished
import app.profile5.BlockUserEvent
import app.profile5.GoToPreviewGalleryEvent
import app.profile5.OpenChat
import app.profile5.OpenGallery
import app.profile5.OpenProfileInfo
import app.profile5.ProfileDisplayState
import app.purchase.GetAvailableReward
import app.purchase.RewardState
import app.ui.ButtonDisabled
import app.ui.ButtonEnabled
import app.ui.CountDownFinished
import app.ui.CountDownState
import androidx.compose.runtime.State as g0_2

/**
 * Because the class is itself a () -> Unit, an instance can be handed to anything that expects a
 * no-argument callback. The runtime type of stateSource.value must match the class cast in the
 * selected branch, or invoke throws ClassCastException.
 */
class EffectDispatcher(
    private val onResult: (Any) -> Unit,
    private val stateSource: g0_2<*>,
    private val caseIndex: Int,
) : () -> Unit {

    /**
     * Takes the same arguments with the first two swapped, and builds an identical dispatcher.
     */
    constructor(
        stateSource: g0_2<*>,
        onResult: (Any) -> Unit,
        caseIndex: Int,
    ) : this(onResult, stateSource, caseIndex)

    override fun invoke() {
        // Indexes 0 to 23 each reach an explicit branch; every other value, including negatives,
        // falls to the final else branch.
        when (caseIndex) {
            0 -> {
                val state = (stateSource.value as ActivityState)
                onResult(UndoBlock(userId = state.userIdUndo))
            }
            1 -> {
                val state = (stateSource.value as ActivityState)
                onResult(UndoDisLike(userId = state.userIdUndo))
            }
            2 -> {
                val state = (stateSource.value as ActivityState)
                onResult(UndoLike(userId = state.userIdUndo, like = 1))
            }
            3 -> {
                val state = (stateSource.value as ActivityState)
                onResult(UndoLike(userId = state.userIdUndo, like = 3))
            }
            // Nothing is emitted when otherProfile is null or flagged deleted. A missing profileId
            // is sent as an empty string, and the payload is the id itself rather than an event
            // object.
            4, 5 -> {
                val state = (stateSource.value as PreviewChatState)
                state.otherProfile.takeIf { it?.isDeleted != true }
                    ?.let { onResult(it.profileId ?: "") }
            }
            6 -> {
                val state = (stateSource.value as PreviewChatState)
                // The box event is sent before ResetInput, so the receiver gets the selected
                // message before the input is cleared; cases 7 and 8 keep the same order.
                onResult(ShowMessageReplayBox(state.messagePreviewModel))
                onResult(ResetInput)
            }
            7 -> {
                val state = (stateSource.value as PreviewChatState)
                onResult(ShowMessageEditBox(state.messagePreviewModel))
                onResult(ResetInput)
            }
            8 -> {
                val state = (stateSource.value as PreviewChatState)
                onResult(DeleteMessage(state.messagePreviewModel))
                onResult(ResetInput)
            }
            9 -> {
                val state = (stateSource.value as HomeState)
                onResult(BlockUser(state.userId))
            }
            10 -> {
                val state = (stateSource.value as HomeState)
                onResult(UserReport(state.userId))
            }
            11 -> {
                val state = (stateSource.value as RewardState)
                // No request is emitted while the profile is loading, so taps during a load do
                // nothing.
                if (!state.profile.isLoading) {
                    onResult(GetAvailableReward)
                }
            }
            12 -> {
                val state = (stateSource.value as InviteFriendsState)
                onResult(SendRefCodeEvent(refCode = state.referralCode.form.refCode))
            }
            13 -> {
                // Sends the negation of the current flag, so each call toggles it: true yields
                // AdultOnlyState(false).
                val previous = (stateSource.value as LoginViewState).adultsOnly
                onResult(AdultOnlyState(!previous))
            }
            14 -> {
                val adultsOnly = (stateSource.value as LoginViewState).adultsOnly
                // Either confirms or shows the ADULTS_ONLY error text in a snackbar, with a null
                // message replaced by an empty one.
                if (adultsOnly) {
                    onResult(AdultsOnlyOk)
                } else {
                    onResult(ShowSnackBar(Errors.ADULTS_ONLY.message() ?: ""))
                }
            }
            15 -> {
                val progress = (stateSource.value as TicketState).progress
                // Emits only when progress equals exactly -1f; any other value, including other
                // negatives, emits nothing.
                if (progress == -1f) {
                    onResult(SetImageEvent(null))
                }
            }
            // Uses the same -1f test as case 15 but emits ClearProgress instead of clearing the
            // image.
            16 -> {
                (stateSource.value as TicketState).let {
                    if (it.progress == -1f) {
                        onResult(ClearProgress)
                    }
                }
            }
            17 -> {
                val state = (stateSource.value as CountDownState)
                // Exactly one of the two button events is sent on each call.
                if (state.state == CountDownFinished) {
                    onResult(ButtonEnabled)
                } else {
                    onResult(ButtonDisabled)
                }
            }
            18 -> {
                val state = (stateSource.value as ProfileDisplayState)
                // Cases 18 to 21 do nothing when otherProfile is null. Here, missing profile or
                // primary file ids are sent as empty strings.
                state.otherProfile?.let { profile ->
                    onResult(
                        GoToPreviewGalleryEvent(
                            userId = profile.id ?: "",
                            imageId = profile.primaryFile?.id ?: "",
                        )
                    )
                }
            }
            19 -> {
                val state = (stateSource.value as ProfileDisplayState)
                state.otherProfile?.let { onResult(OpenGallery) }
            }
            20 -> {
                val state = (stateSource.value as ProfileDisplayState)
                state.otherProfile?.let { onResult(OpenProfileInfo) }
            }
            21 -> {
                val state = (stateSource.value as ProfileDisplayState)
                // OpenChat also needs a profile id that is neither null nor empty.
                state.otherProfile?.let { profile ->
                    if (!profile.id.isNullOrEmpty())
                        onResult(OpenChat)
                }
            }
            22 -> {
                val state = (stateSource.value as ProfileDisplayState)
                // Unlike cases 18 to 21, this always emits, with an empty user id when no profile
                // is present.
                onResult(BlockUserEvent(userId = state.otherProfile?.id ?: ""))
            }
            23 -> {
                val state = stateSource.value as ProfileBasePhotoState
                // The two checks are independent. Photos present and not loading sends
                // ShareRequested. No photos sends ClearError whatever the loading flag. Photos
                // present while loading sends nothing.
                val hasPhotos = state.profile.photos.items.isNotEmpty() && !state.loading
                if (hasPhotos) onResult(ShareRequested)
                if (state.profile.photos.items.isEmpty()) onResult(ClearError)
            }
            else -> {
                val state = stateSource.value as ProfileBasePhotoState
                // For example, four photos and not loading emits UploadFinished, while five or
                // more photos, or any count while loading, emits nothing.
                if (state.profile.photos.items.size < 5 && !state.loading) onResult(UploadFinished)
            }
        }
    }
}
