package app.actions2

import app.actions.SystemIntents
import app.actions.resolve
import app.codec.util.MediaUtils
import app.download.ProfileStateSource
import app.download.SessionDataSource
import app.invite.InviteFriendsState
import app.invite.InviteFriendsViewModel
import app.invite.SendRefCodeEvent
import app.profile3.ProfileModel
import app.result.ErrorEvent
import app.result.RequestHolder
import app.result.Result
import http.ErrorInfo
import org.jetbrains.compose.resources.StringResource

// ActionHandler 16's reads of the invite screen's view model, state and events, under the names it uses.

internal fun InviteFriendsViewModel.currentState() = getState()

/** The referral code's check error. */
internal fun InviteFriendsState.copy(codeError: ErrorInfo?) = copy(errorReferralCode = codeError)

internal fun InviteFriendsState.withMessage(text: String) = withMessageError(text)

internal val SendRefCodeEvent.code get() = refCode

internal val ProfileModel.referralCode get() = refCode

/** The share sheet, through the view model's system intents. */
internal val InviteFriendsViewModel.intents get() = lazyOf(useCase)

internal fun SystemIntents.share(text: String) = shareText(text)

/** Where the invite's requests go: the referral redemption's service and the signed-in profile. */
internal class InviteRepository(val referralService: app.coroutine.ApiService, val session: ProfileStateSource)

internal val InviteFriendsViewModel.repository get() = session().let { InviteRepository(it.get(), it.get<SessionDataSource>().session) }

/** A required text's check: an empty one is refused with [error]'s text, any other passes. */
internal fun MediaUtils.Companion.validate(text: String, error: StringResource): Result =
    if (text.isEmpty()) ErrorEvent(ErrorInfo(error.resolve())) else RequestHolder(text)
