package invitefriends

import app.invite.InviteEvent
import app.invite.InviteFriendsViewModel
import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** The invite screen's events as ActionHandler 16 takes them: the code edited, the code sent, the own code shared. */
typealias InviteFriendsEvent = InviteEvent

/** Shares the signed-in user's own referral code. */
data object ShareCodeEvent : InviteEvent()

/** Keeps each outcome of a friend's code being redeemed (under way, the server's reply or its error) in the invite state. */
class SendCodeResultCollector(
    private val viewModel: InviteFriendsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Result) -> Unit {
    override suspend fun invoke(result: Result) = viewModel.state.update { it.copy(referralCodeResult = result) }
}
