/*
 * Holds the settings screen state and a one-shot effect stream. The state starts with theme 0, no
 * language and the session's current profile. From construction on, two flows feed the state: the
 * ad settings flow and the language manager's language flow. Effects pass through a rendezvous
 * channel exposed as a flow.
 */
package app.settings3

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.viewModelScope
import app.actions.SystemIntents
import app.ads.settings.AdSettingsComposable
import app.ads.settings.AdSettingsDefaults
import app.ads.settings.LanguageManager
import app.config.AppConfig
import app.download.SessionDataSource
import app.ui.util.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class SettingsViewModel(
    config: AppConfig,
    val navigator: SystemIntents,
    val languageManager: LanguageManager,
    adSettings: AdSettingsComposable,
    val settingsRepository: AdSettingsDefaults,
    val sessionSource: SessionDataSource
) : BaseViewModel() {

    /**
     * The profile is read once here, so later profile changes reach the state only through the
     * flow collectors.
     */
    val state: MutableStateFlow<SettingsState> =
        MutableStateFlow(SettingsState(mutableIntStateOf(0), null, sessionSource.session.currentProfile()))
    val effectChannel: Channel<Any> = Channel()
    /**
     * receiveAsFlow hands each effect to a single collector, even when several collect it.
     */
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    init {
        // Both collections run in viewModelScope and stop when the view model is cleared.
        adSettings.currentFlow.onEach(SettingsContentCollector(this)).launchIn(viewModelScope)
        languageManager.language.onEach(LanguageSelectionCollector(this)).launchIn(viewModelScope)
    }
}
