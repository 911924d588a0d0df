/*
 * Builds the next login state when a verification code is typed, without storing it; kind 0
 * targets the reset-password code fields and any other kind the plain verify-code fields.
 */
package app.auth.ui

import app.animation3.TextValue
import app.message.MessageUpdate
import app.provider.ProviderAdapter
import app.result.DismissEvent
import app.result.RequestHolder

class CodeUpdateAction(
    val viewModel: AuthViewModel,
    val code: MessageUpdate,
    val kind: Int
) : Function0<LoginViewState> {
    override fun invoke(): LoginViewState {
        val state = viewModel.currentState
        val enteredCode = code
        // Input is ignored while a DismissEvent is pending.
        if (state.results.any { it is DismissEvent }) return state
        // The code counts as valid only when ProviderAdapter.checkTextLength, given the form email
        // and the typed text, returns a RequestHolder; any other result returns the state
        // unchanged.
        val valid = ProviderAdapter.checkTextLength(state.form.email, enteredCode.text) is RequestHolder
        // A new code clears the previous result and error of the same step.
        if (kind == 0) {
            return if (valid) {
                state.copy(
                    verifyResetPassCode = TextValue(enteredCode),
                    verifyResetPassCodeResult = null,
                    verifyResetPassCodeError = null
                )
            } else state
        }
        // Every kind other than 0, for example 1 or 5, takes this branch.
        return if (valid) {
            state.copy(
                verifyCode = TextValue(enteredCode),
                verifyCodeResult = null,
                verifyCodeError = null
            )
        } else state
    }
}
