package app.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.settings.AdSettingsComposable
import app.appearance.ThemeMode
import app.chat.AccountStateStore
import app.download.ProfileStateSource
import app.profile3.ProfileModel
import app.util.fold.DelayedRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The account menu: its [state] follows the signed-in profile (CollectStateScope) and the saved
 * theme (ProgressUpdater); the resend countdown ticks on [delayedRunner] (StateAction).
 */
class MenuViewModel(
    accountStateStore: AccountStateStore,
    themes: AdSettingsComposable,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(MenuState())

    @JvmField val delayedRunner = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)

    fun getState(): MenuState = state.value

    init {
        @Suppress("UNCHECKED_CAST")
        ProfileStateSource(accountStateStore).observe()
            .onEach(CollectStateScope(this, null) as suspend (ProfileModel) -> Unit)
            .launchIn(viewModelScope)
        @Suppress("UNCHECKED_CAST")
        (themes.currentFlow as MutableStateFlow<ThemeMode>)
            .onEach(ProgressUpdater(this, null) as suspend (ThemeMode) -> Unit)
            .launchIn(viewModelScope)
    }
}
