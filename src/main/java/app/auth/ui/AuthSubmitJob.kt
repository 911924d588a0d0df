/*
 * Submits a sign-in for an AuthViewModel in a fixed order: it sets a status, checks integrity,
 * builds an auth body from the token, requests a token for that body's nonce, then resumes the
 * session and passes each result to the view model.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import integrity.FingerprintSuccess
import integrity.TokenSuccess
import app.util.ScreenStatus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class AuthSubmitJob(
    val owner: AuthViewModel,
    val token: String,
) {

    suspend fun run() {
        owner.mutableState.update { owner.currentState().withStatus(ScreenStatus(null, 3)) }
        val await = owner.checkIntegrityState()
        // When integrity is disabled, a failed check still goes ahead with a null attestation.
        if (await !is FingerprintSuccess && owner.integrityEnabled) return
        val attestation = (await as? FingerprintSuccess)?.fingerprint
        val authApi = owner.loginRepository.api
        val authBody = authApi.createAuthBody(token, attestation, 0.0, 0.0)
        val tokenResult = owner.requestToken(authBody.nonce)
        if (owner.handleTokenFailure(tokenResult)) return
        val sessionKey = (tokenResult as? TokenSuccess)?.token
        // launchIn returns at once, so results arrive later in viewModelScope after run has
        // finished.
        owner.loginRepository.api.resumeSession(authBody, sessionKey)
            .onEach { owner.onSessionResult(it) }
            .launchIn(owner.viewModelScope)
    }
}
