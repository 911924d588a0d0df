/*
 * Drives the splash screen. On creation it resets the auth helper when no access token exists,
 * counts a launch, and starts the remote settings load, whose results flow through the lambda
 * classes. Those classes write into the state flow and call back into navigateToNext,
 * refreshSession and observeSettings, so the sequence runs settings check, then token refresh,
 * then profile load. Navigation reaches the UI as one-off events through a channel exposed as
 * eventFlow.
 */
package splash

import app.download.SessionDataSource
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.KoinHolder
import app.account.CacheComponent
import auth.SessionStore
import base.BaseViewModel
import integrity.NotificationConfig
import helper.AuthHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.ads.settings.AdSettingsDataSources
import app.ads.settings.AdSettingsLoader
import app.ads.settings.LanguageManager

class SplashViewModel(
    apiService: ApiService,
    val sessionStore: SessionStore,
    val authService: CacheComponent,
    languageManager: LanguageManager,
    val settingsRepository: SessionDataSource,
    val environment: AdSettingsLoader,
    val preferences: AdSettingsDataSources,
    val updateChecker: NotificationConfig,
    authHelper: AuthHelper
) : BaseViewModel(), KoinComponent {
    val versionInfo = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SettingsProviderSupplier())
    val state = MutableStateFlow(SplashViewState())
    /**
     * This is a rendezvous channel: send suspends until a collector of eventFlow receives, and
     * receiveAsFlow delivers each event to only one collector.
     */
    val events = Channel<SplashEvent>()
    val eventFlow = events.receiveAsFlow()

    init {
        if (sessionStore.currentState().accessToken.isEmpty()) {
            authHelper.reset()
        }
        // Each start counts a launch (the rate-the-app prompt asks on some of them).
        preferences.localSource.countLaunch()
        viewModelScope.launch(block = AppSettingsLoadLambda(this)::invoke)
    }

    override fun getKoin(): Koin = KoinHolder.getKoin()

    fun observeSettings() {
        // Each call adds another collector, and results are handled until viewModelScope is
        // cancelled.
        settingsRepository.settingsFlow.getProfile()
            .onEach(ProfileResultLambda(this)::invoke)
            .launchIn(viewModelScope)
    }

    fun currentState(): SplashViewState = state.value

    fun navigateToNext() {
        viewModelScope.launch(block = NavigateToNextLambda(this)::invoke)
    }

    fun refreshSession() {
        // Logged-out users skip the token refresh and go straight to navigation.
        if (!sessionStore.currentState().isLoggedIn()) {
            navigateToNext()
        } else {
            authService.tokenRepository.refreshToken(sessionStore.currentState().refreshToken)
                .onEach(AuthResultLambda(this)::invoke)
                .launchIn(viewModelScope)
        }
    }
}
