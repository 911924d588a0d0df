package app.gallery3

import app.ui.screen.UiHelpers

/** The add-photo button: opens the add-photo sheet and closes the tips dialog. */
object ButtonContent : SessionState()

/** Shows the photo tips dialog (the add-photo entry's first step). */
object ShowTipsEvent : SessionState()

/** Retry: handled as [Reload]. */
object Retry : SessionState()

/**
 * Closes the add-photo sheet: the sheet's dismissal (StateUpdate 0 and 1) and its gallery option,
 * after resetting its flag (action.LaunchCoroutineAction's last mode, as FeatureClosed on the photo sheet).
 */
object GalleryClosed : SessionState() {
    /** The instance under the name the Java callers read it by. */
    @JvmField
    val a: GalleryClosed = this
}

/** The view model's name for closing the add-photo sheet. */
typealias HideAddPhoto = GalleryClosed

/** Closes the camera and stops following the camera permission. */
object Cancel : SessionState()

/** Opens the camera: asks for the camera permission and shows the camera again. */
object Sync : SessionState()

/** Closes the error dialog. */
object HideErrorDialog : SessionState()

/** Copies the user's referral code to the clipboard. */
object ShareReferralCode : SessionState()

/** Shares the link to the user's profile with the referral code. */
object ShareProfileLink : SessionState()

/** The view model's name for showing the tips dialog. */
typealias Reload = ShowTipsEvent

/** The retry the error dialog's first action sends. */
typealias RetryEvent = Retry

/** The camera's picture is taken: the camera closes (sent after the picture, as ErrorState). */
typealias DatabaseHolder = Cancel

/** The public profile screen's pages: the default one and the profile information. */
object DefaultPage : UiHelpers()

object ProfileInfo : UiHelpers()

/** The screen's event that runs its pending one-shot picker action again (CallbackDispatcher2Branches 26). */
object Idle : UiState()
