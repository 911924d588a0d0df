package app.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ServiceHolder
import app.core.ApiService
import app.core.TaskScheduler
import app.download.SessionDataSource
import profile.PublicProfileBody
import app.profile3.Health
import app.result.RequestHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// ViewModel: State Handler
class StateViewModel(apiService: ApiService,
                     val component: SessionDataSource,
                     serviceHolder: ServiceHolder) : ViewModel() {

    // State
    val valueState = MutableStateFlow<Health?>(component.store.snapshot().publicProfile.healthType)
    val errorState = MutableStateFlow<String?>(null)

    val pendingState = MutableStateFlow(InitialState)

    /**
     * Rendezvous channel: each send waits for a receiver, and each event reaches only one
     * collector of eventFlow.
     */
    val eventChannel = Channel<NavigateEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // Runs on the main dispatcher of the view model scope
        TaskScheduler(viewModelScope, Dispatchers.Main, 500L).schedule(100L) {
            // When the scheduled task runs, it replaces whatever is current, including a value set
            // by SetValueEvent.
            valueState.value = component.store.snapshot().publicProfile.healthType
        }
    }


    // Action: Event Handler
    fun handleEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is SetValueEvent -> {
                valueState.value = uiEvent.value
            }

            // Each submit starts a further collection in the view model scope. Every emitted
            // result's error goes to errorState; only a saved one sends a navigation event.
            SubmitEvent -> {
                val apartmentBody =
                    PublicProfileBody(health = valueState.value?.value)
                component.imageRepository.observeData(apartmentBody)
                    .onEach { result ->
                        errorState.value = result.error?.message
                        if (result is RequestHolder) viewModelScope.launch { ObserveEffectCoroutine(this@StateViewModel).invoke() }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }
}
