/*
 * Writes a password-reset outcome into the view model state, and every branch passes null to
 * withEmailIfValid after storing the result.
 */
package app.auth.ui

import kotlinx.coroutines.flow.update
import result.AuthResult
import result.ErrorResult

internal suspend fun applyAuthActionCoroutine(action: AuthResult, viewModel: AuthViewModel) {
    when (action) {
        is ErrorResult -> {
            // On error the step goes back to ResetStep and the cooldown starts before the message
            // is stored.
            viewModel.state.update { viewModel.getCurrentState().withStep(ResetStep, false) }
            viewModel.startCooldown()
            viewModel.state.update {
                viewModel.getCurrentState().withResetPasswordResult(ErrorResult(action.message!!)).withEmailIfValid(null)
            }
        }
        else -> viewModel.state.update {
            viewModel.getCurrentState().withResetPasswordResult(action).withEmailIfValid(null)
        }
    }
}
