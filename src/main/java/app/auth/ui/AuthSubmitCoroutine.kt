/*
 * Runs registration: it marks the login as loading, checks integrity, registers the email and
 * password, requests a code for the pending id, then registers with the token and passes each
 * update to onRegistrationUpdate.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import integrity.FingerprintSuccess
import integrity.TokenSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import result.LoadingResult

internal suspend fun authSubmitCoroutine(viewModel: AuthViewModel) {
    viewModel.state.update { viewModel.getCurrentState().withLoginResult(LoadingResult()) }
    val accountRepo = viewModel.loginRepository.accountRepository
    val integrityResult = viewModel.checkIntegrityState()
    // Without a passed integrity check, registration only continues when the check is not enforced.
    if (integrityResult !is FingerprintSuccess && viewModel.integrityEnabled) return
    // When enforcement is off and the check did not succeed, the payload is null.
    val integrityPayload = (integrityResult as? FingerprintSuccess)?.fingerprint
    val registration = accountRepo.registerAccount(
        viewModel.getCurrentState().email.value,
        viewModel.getCurrentState().password.value,
        integrityPayload,
        0L,
        0L
    )
    val pending = registration.pendingId
    val gate = viewModel.requestCode(pending)
    if (viewModel.isResultAllowed(gate)) return
    val token0 = (gate as? TokenSuccess)?.token
    val flow = accountRepo.registerWithToken(registration, token0)
    // launchIn returns at once, so this function finishes before any registration update arrives.
    flow.onEach { viewModel.onRegistrationUpdate(it) }
        .launchIn(viewModel.viewModelScope)
}
