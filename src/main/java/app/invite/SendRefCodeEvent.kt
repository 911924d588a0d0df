/*
 * An invite event that carries the referral code to send, printed as SendRefCode.
 */
package app.invite

data class SendRefCodeEvent(val refCode: String) : InviteEvent() {
    override fun toString(): String = "SendRefCode(refCode=$refCode)"
}
