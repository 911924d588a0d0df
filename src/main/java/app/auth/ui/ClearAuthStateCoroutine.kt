/*
 * Writes a verification outcome into the view model state, and each branch passes null to
 * withCredentialsIfValid.
 */
package app.auth.ui

import kotlinx.coroutines.flow.update
import result.AuthResult
import result.ErrorResult

internal suspend fun authStateCoroutine(result: AuthResult, viewModel: AuthViewModel) {
    when (result) {
        is ErrorResult -> {
            // On error the step returns to VerificationStep, and the cooldown starts only after
            // the error message is stored.
            viewModel.state.update { viewModel.getCurrentState().withStep(VerificationStep, false) }
            viewModel.state.update {
                viewModel.getCurrentState().withVerifyResult(ErrorResult(result.message!!)).withCredentialsIfValid(null)
            }
            viewModel.startCooldown()
        }
        else -> {
            viewModel.state.update {
                viewModel.getCurrentState().withVerifyResult(result).withCredentialsIfValid(null)
            }
        }
    }
}
