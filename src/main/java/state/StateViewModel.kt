/*
 * Holds a screen's WhyHere choice. SetValue events replace the choice, and Submit sends it to
 * observeProfile inside a PublicProfileBody. Each result of that call is stored in sessionState,
 * and a RequestHolder result also triggers navigation from its profile. Shortly after creation, a
 * Refresh event is queued for the view through eventChannel.
 */
package state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.SessionDataSource
import app.config.ServiceHolder
import app.profile3.WhyHere
import profile.PublicProfileBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.collections2.ChannelFactory
import app.notification3.ApiService
import app.notification3.DelayedRunner
import app.actions3.NavigationViewModel
import app.profile3.ProfileModel
import app.result.RequestHolder
import org.koin.mp.KoinPlatform

class StateViewModel(
    apiService: ApiService,
    val appComponent: SessionDataSource,
    serviceHolder: ServiceHolder
) : ViewModel() {
    /**
     * Read from the store once at construction; within this class, only SetValue writes it
     * afterwards.
     */
    val valueState: MutableStateFlow<WhyHere?> =
        MutableStateFlow(appComponent.store.snapshot().publicProfile.whyHereType)

    /**
     * Stays null until the first Submit result arrives.
     */
    val sessionState: MutableStateFlow<AppSessionData?> = MutableStateFlow(null)

    /**
     * Starts as Idle and is not written anywhere in this class.
     */
    val statusState: MutableStateFlow<QuizGenerationStatus> =
        MutableStateFlow(Idle)

    val eventChannel: Channel<StateEvent> =
        ChannelFactory.create<StateEvent>(0, 7, null)
    /**
     * receiveAsFlow hands each event to only one collector, so several collectors split the events
     * between them.
     */
    val eventFlow: Flow<StateEvent> = eventChannel.receiveAsFlow()

    init {
        // After a 100 ms delay on the Main dispatcher, this queues the Refresh event.
        DelayedRunner(
            scope = viewModelScope,
            dispatcher = Dispatchers.Main,
            defaultDuration = 500
        ).schedule(100L) {
            // Launched in viewModelScope, so a send that is still pending stops when the view
            // model is cleared.
            viewModelScope.launch { CollectFlowJob(this@StateViewModel).run() }
        }
    }

    fun onEvent(event: StateEvent) {
        when (event) {
            is SetValue -> {
                valueState.value = event.value
            }

            // Each Submit starts a separate collection, so repeated submits run side by side and
            // all write sessionState.
            Submit -> {
                // A null whyHere is sent when no value has been chosen yet.
                val pipeline = appComponent.imageRepository.observeProfile(
                    PublicProfileBody(
                        whyHere = valueState.value?.value
                    )
                )
                // For each result, sessionState is updated before any navigation happens.
                pipeline
                    .onEach { result -> sessionState.value = result }
                    // A saved choice hands the saved profile on, as the other steps' saves do: the
                    // step is the stack's only entry (its way back goes nowhere), and onboarding
                    // resumes at the profile's next open step.
                    .onEach { result -> if (result is RequestHolder) KoinPlatform.getKoin().get<NavigationViewModel>().navigateByProfile(result.value as ProfileModel) }
                    .launchIn(viewModelScope)
            }
        }
    }
}
