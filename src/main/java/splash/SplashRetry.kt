package splash

import androidx.lifecycle.viewModelScope
import common.RequestHolder
import kotlinx.coroutines.launch

/**
 * The maintenance notice's retry, as the held RetryEvent branch (AppActionHandler 20) runs it: the
 * first launch step that has not succeeded runs again (the settings, else the session refresh, else
 * the profile); once all have, a retry does nothing.
 */
fun SplashViewModel.retry() {
    val state = currentState()
    when {
        state.remoteAppSettingResult !is RequestHolder -> viewModelScope.launch(block = AppSettingsLoadLambda(this)::invoke)
        state.refreshTokenResult !is RequestHolder && sessionStore.currentState().isLoggedIn() -> refreshSession()
        state.profileResult !is RequestHolder && sessionStore.currentState().isLoggedIn() -> observeSettings()
    }
}
