/*
 * Starts a verification code request. It first marks the state with a DismissEvent, which makes
 * the field and code update actions ignore input. It then checks the label and device integrity,
 * resumes the session, requests a token and launches collection of the token flow. Each check can
 * end the call early.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.account.TokenFlowLambda
import app.flow.CollectJob
import app.flow.FlowCollectors
import app.flow.Query
import app.log.Logger2
import app.result.DismissEvent
import app.result.Errors
import app.result.ValidationFailure
import auth.contract.VerificationRequest
import integrity.FingerprintSuccess
import integrity.TokenSuccess

internal class VerificationCodeSender(
    private val viewModel: AuthViewModel,
    private val request: VerificationRequest
) {
    suspend fun invoke() {
        do {
            val previous = viewModel.state.value
        } while (!viewModel.state.compareAndSet(previous, viewModel.currentState.withLoginResult(DismissEvent())))
        val label: String? = request.label
        // A null or empty label stores a REQUIRED validation failure and returns before the
        // integrity check and session calls.
        if (label.isNullOrEmpty()) {
            Logger2.log(message = { "Login token is null" })
            do {
                val previous = viewModel.state.value
            } while (!viewModel.state.compareAndSet(previous, viewModel.currentState.withLoginResult(ValidationFailure(Errors.REQUIRED))))
            return
        }
        val integrity = viewModel.checkIntegrityState()
        // Without a fingerprint the request only goes on when integrity is not enforced.
        if (integrity !is FingerprintSuccess && viewModel.integrityEnabled) return
        val account = viewModel.loginRepository.accountRepository
        // Stays null when integrity is not enforced and no fingerprint came back, so resumeSession
        // then receives null.
        val fingerprint = (integrity as? FingerprintSuccess)?.fingerprint
        val authBody = account.resumeSession(label, fingerprint, 0.0, 0.0)
        val sessionKey = authBody.sessionKey
        val tokenResult = viewModel.requestCode(sessionKey)
        // Returns early when isResultAllowed is true. Otherwise a missing token becomes an empty
        // string below.
        if (viewModel.isResultAllowed(tokenResult)) return
        val token = (tokenResult as? TokenSuccess)?.token
        val query = Query<app.result.Result?> { TokenFlowLambda(account, authBody, token.orEmpty())(this) }
        // Collection runs in viewModelScope, so it is cancelled with the view model, and it is
        // paired with a LoginFailureHandler for this view model.
        FlowCollectors.launchCollect(CollectJob(query, LoginFailureHandler(viewModel, null), 3), viewModel.viewModelScope)
    }
}
