/*
 * Holds the religion choice for a profile screen and saves it. SetValue events update valueState,
 * and Save sends that value through the repository, mirroring each result into pendingState. After
 * creation, one FetchEvent is scheduled on fetchChannel for the screen to collect through
 * fetchFlow.
 */
package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ServiceHolder
import app.download.SessionDataSource as ImageRepository
import profile.PublicProfileBody
import app.profile3.Religion
import app.util.DelayedRunner
import app.core.ApiService as QueryMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StateViewModel(
    queryMapper: QueryMapper,
    val repository: ImageRepository,
    serviceHolder: ServiceHolder
) : ViewModel() {

    val valueState =
        MutableStateFlow<Religion?>(repository.userStore.snapshot().publicProfile.religionType)
    val pendingState = MutableStateFlow<Any?>(null)
    val defaultState = MutableStateFlow<SaveState>(SaveState.Idle)
    /**
     * With default capacity, the send in init suspends until a fetchFlow collector takes the
     * event, and receiveAsFlow hands each event to only one collector.
     */
    val fetchChannel = Channel<FetchEvent>()
    val fetchFlow = fetchChannel.receiveAsFlow()

    init {
        val throttler = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
        throttler.schedule(100L) {
            viewModelScope.launch { fetchChannel.send(FetchEvent) }
        }
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            is SetValue -> valueState.value = event.value
            // Each Save starts a separate collection that is cancelled when the ViewModel is
            // cleared, and religion is null when nothing was chosen.
            Save -> {
                // Only the religion is sent; every other field keeps its default
                val body = PublicProfileBody(religion = valueState.value?.value)
                repository.imageRepository.updateProfile(body)
                    .onEach { result -> pendingState.value = result }
                    .launchIn(viewModelScope)
            }
        }
    }
}
