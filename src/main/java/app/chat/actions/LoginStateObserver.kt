/*
 * If the login state equals LoginRoute.route, posts a mode-14 ProfileStateUpdate through
 * DelayedRunner on sliderDebouncer; for any other value, switches the active page to HOME.
 */
package app.chat.actions

import app.route.LoginRoute
import kotlinx.coroutines.flow.update
import scheduling.DelayedRunner

internal suspend fun ProfileViewModel.observeLoginState(loginState: String) {
    if (loginState == LoginRoute.route) {
        DelayedRunner.post(sliderDebouncer, ProfileStateUpdate(this, 14))
    } else {
        uiState.update { currentState().withActivePage(ActivePage.HOME) }
    }
}
