/*
 * Holds the invite screen's state as one immutable value, so each update builds a new copy, as
 * withMessageError does for the message error text.
 */
package app.invite

import app.config.ServiceHolder
import input.MessageUpdate
import app.profile3.ProfileModel
import shared.Result
import http.ErrorInfo

data class InviteFriendsState(
    val form: ServiceHolder,
    val referralCode: MessageUpdate,
    val errorReferralCode: ErrorInfo?,
    val referralCodeResult: Result?,
    val profile: ProfileModel,
    val messageError: String
) { fun withMessageError(text: String): InviteFriendsState = copy(messageError = text) }
