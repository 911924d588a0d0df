/*
 * Routes results into the auth view model, with winningCollector choosing how each result is read:
 * 0 forwards it as a LoginEvent, 1 treats it as a credential sign-in result, and any other value
 * treats it as a Google sign-in result. A successful sign-in marks the state as loading and
 * launches the login in viewModelScope. A failure stores a generic error, and anything else clears
 * the login result. Each sign-in case also sends a LoginLogger or LogMessage diagnostic to
 * Logger2.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.notification3.Logger2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messages.LogMessage
import result.AuthStrings
import result.FailureResult
import result.LoadingResult
import signin.GoogleCredential
import signin.GoogleSignInSuccess
import signin.SignInCredential
import signin.SignInFailure
import signin.SignInResult
import signin.SignInSuccess

/**
 * Works as a plain (Any?) -> Unit callback, so a composable can remember one instance per view
 * model and pass it down as an event sink.
 */
internal class AuthResultHandler(
    private val viewModel: AuthViewModel,
    private val winningCollector: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (winningCollector) {
            // The cast throws ClassCastException if mode 0 receives anything other than a
            // LoginEvent.
            0 -> viewModel.onEvent(result as LoginEvent)
            1 -> when (result) {
                is SignInSuccess -> {
                    Logger2.log(diagnostic = LoginLogger(result, 3))
                    val credential = result.value as SignInCredential
                    // A login that is already loading is not started twice.
                    if (viewModel.state.value.results.any { it is LoadingResult }) return
                    // startLoading runs before the launch, so a second success that arrives before
                    // the login finishes hits the loading check above and returns.
                    viewModel.state.update { viewModel.getCurrentState().startLoading() }
                    viewModel.viewModelScope.launch { viewModel.loginWithCredential(credential) }
                }
                is SignInFailure -> {
                    viewModel.state.update {
                        viewModel.getCurrentState().withLoginResult(FailureResult(AuthStrings.genericError))
                    }
                }
                else -> {
                    // Any other result, including null, clears the login result before it is
                    // logged.
                    viewModel.state.update { viewModel.getCurrentState().withLoginResult(null) }
                    Logger2.log(diagnostic = LoginLogger(result as SignInResult?, 4))
                }
            }
            else -> when (result) {
                is GoogleSignInSuccess -> {
                    Logger2.log(diagnostic = LoginLogger(result, 0))
                    val credential = result.value as GoogleCredential
                    // A login that is already loading is not started twice.
                    if (viewModel.state.value.results.any { it is LoadingResult }) return
                    val idToken = credential.idToken
                    // A null or empty ID token is handled as a failure: LogMessage(4) is logged
                    // and the generic error is stored, and loginWithGoogle is not called.
                    if (!idToken.isNullOrEmpty()) {
                        viewModel.state.update { viewModel.getCurrentState().startLoading() }
                        viewModel.viewModelScope.launch { viewModel.loginWithGoogle(idToken) }
                    } else {
                        Logger2.log(diagnostic = LogMessage(4))
                        viewModel.state.update {
                            viewModel.getCurrentState().withLoginResult(FailureResult(AuthStrings.genericError))
                        }
                    }
                }
                is SignInFailure -> {
                    // Unlike the credential branch, a Google sign-in failure is logged before the
                    // generic error is stored.
                    Logger2.log(diagnostic = LoginLogger(result, 1))
                    viewModel.state.update {
                        viewModel.getCurrentState().withLoginResult(FailureResult(AuthStrings.genericError))
                    }
                }
                else -> {
                    viewModel.state.update { viewModel.getCurrentState().withLoginResult(null) }
                    Logger2.log(diagnostic = LoginLogger(result as SignInResult?, 2))
                }
            }
        }
    }
}
