/*
 * Handles each token-refresh result by recording it in the splash state. On success it clears the
 * maintenance dialog and then either loads the profile or moves on, depending on whether the user
 * is logged in.
 */
package splash

import androidx.lifecycle.viewModelScope
import common.ErrorEvent
import common.RequestHolder
import common.Result
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import network.HttpErrorCode

class AuthResultLambda(private val viewModel: SplashViewModel) {

    suspend operator fun invoke(result: Result) {
        Logger2.log(message = { result.toString() })
        viewModel.state.update { it.copy(refreshTokenResult = result) }
        if (result is RequestHolder) {
            viewModel.state.update { it.copy(maintenanceDialog = false) }
            if (viewModel.sessionStore.currentState().isLoggedIn()) {
                viewModel.observeSettings()
            } else {
                viewModel.navigateToNext()
            }
        }
        if (result is ErrorEvent) {
            // An unauthorized code or a "User not found" message starts a background session
            // refresh and navigates on; both are launched in viewModelScope, so neither waits for
            // the other.
            if (result.code == HttpErrorCode.UNAUTHORIZED || result.info?.message == "User not found") {
                viewModel.viewModelScope.launch(block = DeferredActionLambda(PrefetchLambda(viewModel))::invoke)
                viewModel.navigateToNext()
            }
            if (result.code == HttpErrorCode.MAINTENANCE) {
                viewModel.state.update { it.copy(maintenanceDialog = true) }
            }
        }
    }
}
