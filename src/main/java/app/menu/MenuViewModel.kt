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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The account menu: its [state] follows the signed-in profile (CollectStateScope) and the saved
 * theme (ProgressUpdater); the resend countdown ticks on [delayedRunner] (StateAction).
 */
class MenuViewModel(
    accountStateStore: AccountStateStore,
    themes: AdSettingsComposable,
) : app.ui.base.BaseViewModel() {
    @JvmField val state = MutableStateFlow(MenuState())

    @JvmField val delayedRunner = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)

    fun getState(): MenuState = state.value

    private val effects = Channel<MenuEvent>(Channel.BUFFERED)

    /** The menu's effects, each once: the screen runs the route of each (ActionCallback). */
    val effectFlow: Flow<MenuEvent> = effects.receiveAsFlow()

    /** Closing the sheet or the verify dialog clears its flag; any other event goes on as an effect. */
    fun onEvent(event: MenuEvent) {
        when (event) {
            MenuEvent.AdsUpdate -> state.value = MenuState.copy(getState(), null, false, null, null, null, null, null, null, null, null, 0, null, false, 0x7FFD)
            MenuEvent.VerifyDialogClosed -> state.value = MenuState.copy(getState(), null, false, null, null, null, null, null, null, null, null, 0, null, false, 0x3FFF)
            else -> viewModelScope.launch { effects.send(event) }
        }
    }

    init {
        @Suppress("UNCHECKED_CAST")
        ProfileStateSource(accountStateStore).observe()
            .onEach(CollectStateScope(this, null) as suspend (ProfileModel) -> Unit)
            .launchIn(viewModelScope)
        @Suppress("UNCHECKED_CAST")
        (themes.currentFlow as MutableStateFlow<ThemeMode>)
            .onEach(ProgressUpdater(this, null) as suspend (ThemeMode) -> Unit)
            .launchIn(viewModelScope)
        // The menu opens (its entries animate in) once the first delay has passed.
        delayedRunner.schedule { StateAction(this, 2).invoke() }
    }
}
