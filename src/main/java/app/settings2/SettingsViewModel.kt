package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiService
import app.core.DelayedRunner
import profile.PublicProfileBody
import app.config.ServiceHolder
import app.download.SessionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Controls the state of the settings page.
 */
class SettingsViewModel(
    apiService: ApiService,
    val session: SessionDataSource,
    serviceHolder: ServiceHolder,
) : ViewModel() {

    /**
     * Seeded once from the current user's profile; only SetValue changes it afterwards.
     */
    val stateFlow = MutableStateFlow(
        session.userStore.currentUser().publicProfile.lustType,
    )

    val errorState = MutableStateFlow<Any?>(null)

    val uiState = MutableStateFlow<Any?>(UiState.Idle)

    /** Channel for one-shot UI events. */
    val events: Channel<DatabaseHolder>

    val eventFlow: Flow<DatabaseHolder>

    init {
        val runner = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
        // Channel() is rendezvous: each send waits for a receiver, and receiveAsFlow hands each
        // event to only one collector.
        events = Channel()
        eventFlow = events.receiveAsFlow()
        // The send is launched in viewModelScope, so it suspends until eventFlow is collected and
        // is cancelled with the ViewModel if that never happens.
        runner.schedule(100L) {
            viewModelScope.launch { EventCollector(this@SettingsViewModel) }
        }
    }

    fun handleEvent(event: DeviceDataSource) {
        when (event) {
            is SetValue -> stateFlow.value = event.value
            Refresh -> {
                val flow = session.profileSource.observeSource(
                    PublicProfileBody(
                        lust = stateFlow.value?.value,
                    ),
                )
                // Each Refresh starts a new collection whose Job is dropped, so repeated refreshes
                // run side by side until viewModelScope ends.
                // Each answer (running, then the outcome) is kept in errorState, as the degree picker's
                // view model keeps its own: the screen goes back on a saved one.
                flow.onEach { uiState.value = UiState.Idle; errorState.value = it }.launchIn(viewModelScope)
            }
        }
    }
}
