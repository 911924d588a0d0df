package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.config.ServiceHolder
import app.download.SessionDataSource
import profile.PublicProfileBody
import app.profile3.Drink
import app.result.RequestHolder
import app.util.fold.DelayedRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ScreenViewModel(
    apiService: ApiService,
    private val session: SessionDataSource,
    config: ServiceHolder,
) : ViewModel() {

    /**
     * Starts from the drink stored in the session, read once at construction.
     */
    private val _car = MutableStateFlow<Drink?>(session.storage.read().publicProfile.drinkType)
    private val _imageResult = MutableStateFlow<Any?>(null)
    private val _img = MutableStateFlow<ButtonContent?>(ButtonContent)
    /** The screen's state (ButtonContent from the start), the picked drink and the save's progress and outcome, as the screen reads them. */
    val loadingState get() = _img
    val valueState get() = _car
    val pendingState get() = _imageResult
    private val delayedRun = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
    /**
     * Rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val eventChannel = Channel<StartupEvent>()
    public val eventFlow = eventChannel.receiveAsFlow()

    public fun handleEvent(event: ScreenEvent) {
        when (event) {
            ScreenEvent.Load -> {
                // Each Load adds another collection in viewModelScope; earlier ones keep running
                // until the scope is cancelled.
                session.imageRepository.observeSource(
                    PublicProfileBody(drink = _car.value?.value),
                ).onEach { result ->
                    _imageResult.value = result
                    // A saved drink tells the screen (StartupEvent), which closes it; sent from its own
                    // coroutine, as send suspends until a collector of eventFlow takes it.
                    if (result is RequestHolder) viewModelScope.launch { eventChannel.send(StartupEvent) }
                }.launchIn(viewModelScope)
            }

            is SetValue -> _car.value = event.value
        }
    }
}
