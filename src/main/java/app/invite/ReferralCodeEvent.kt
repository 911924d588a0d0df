/*
 * An invite event that carries an updated referral code value, printed as ReferralCode.
 */
package app.invite

import input.MessageUpdate

data class ReferralCodeEvent(val value: MessageUpdate) : InviteEvent() {
    override fun toString(): String = "ReferralCode(value=$value)"
}
