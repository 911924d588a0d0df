package app.invite

import input.MessageUpdate

/** What the invite screen hands its view model: share the own code, edit the friend's code, send it. */
sealed class InviteFriendsAction {
    object Share : InviteFriendsAction()

    data class MessageChanged(val value: MessageUpdate) : InviteFriendsAction()

    data class Send(val code: String) : InviteFriendsAction()
}
