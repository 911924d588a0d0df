/*
 * Builds the next login state for an edited email (kind 0) or password (any other kind). Each new
 * text goes through a check before it is stored, and the state is returned, not stored.
 */
package app.auth.ui

import app.codec.util.MediaUtils
import app.provider.ProviderAdapter
import app.result.DismissEvent

class FieldUpdateAction(
    val viewModel: AuthViewModel,
    val target: LoginResult,
    val kind: Int
) : Function0<LoginViewState> {
    override fun invoke(): LoginViewState {
        val state = viewModel.currentState
        if (kind == 0) {
            // The cast throws if target does not match kind, and it runs before the DismissEvent
            // check.
            val username = (target as EmailChange).username
            // Input is ignored while a DismissEvent is pending.
            if (state.results.any { it is DismissEvent }) return state
            return state.copy(email = ProviderAdapter.validateTextLength(username))
        }
        val password = (target as PasswordChange).password
        if (state.results.any { it is DismissEvent }) return state
        return state.copy(password = MediaUtils.validateShortText(password))
    }
}
