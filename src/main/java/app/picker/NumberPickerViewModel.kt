/*
 * Holds the 1-to-10 picker options and the selected index, seeded from the current user's profile
 * degree. A debounced start sends one effect, and confirming sends the chosen value to the profile
 * API. Effects travel through a rendezvous channel, exposed as eventFlow, so each send waits for a
 * collector.
 */
package app.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.DelayedRunner
import app.config.ServiceHolder
import app.download.SessionDataSource
import profile.PublicProfileBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NumberPickerViewModel(
    private val tracker: ApiService,
    private val host: SessionDataSource,
    repo: ServiceHolder
) : ViewModel() {

    val options = MutableStateFlow((1..10).map { it.toString() })
    /**
     * Looks up the degree as text. For example, degree 4 gives "4", which is index 3. A null or
     * out-of-range degree falls back to the index of "1", which is 0.
     */
    val selectedIndex = MutableStateFlow(run {
        val vals = options.value
        val current = host.userStore.currentUser().publicProfile.degree?.toString()
        vals.indexOf(current).takeIf { it != -1 }
            ?: options.value.indexOf("1").takeIf { it != -1 }
            ?: 0
    })
    private val initialIndex = selectedIndex.value
    private val pendingSelection = MutableStateFlow<Int?>(null)
    private val uiState = MutableStateFlow(UiState.Idle)
    private val debouncer = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
    val events = Channel<PickerEffect>()
    val eventFlow = events.receiveAsFlow()

    init {
        // Sends the initial effect after a 100 delay on the Main-dispatched runner.
        debouncer.schedule(100L) { viewModelScope.launch { collectEvents() } }
    }

    fun onEvent(event: PickerEvent) {
        when (event) {
            is PickerEvent.SelectEvent -> selectedIndex.value = event.index
            // The index from SelectEvent is not range-checked here, so an index outside 0 to 9
            // throws. Each emission of the update flow sends one effect.
            PickerEvent.ConfirmEvent -> options.value[selectedIndex.value].toIntOrNull()?.let { value ->
                host.profileApi.updateProfile(
                    PublicProfileBody(degree = value)
                ).onEach { collectEvents() }.launchIn(viewModelScope)
            }
        }
    }
}
