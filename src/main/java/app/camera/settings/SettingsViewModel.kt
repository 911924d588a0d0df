/*
 * Holds settings state as flows. mainPage starts from the Smoke type of the current session
 * profile, and SetValue replaces it. SaveEvent sends the current value to the API and copies each
 * emitted result into pageCount. Shortly after construction, a delayed task pushes InitEffect
 * through the requests channel, which results exposes as a flow.
 */
package app.camera.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.SessionDataSource
import profile.PublicProfileBody as StoriesRequest
import app.profile3.Smoke
import app.state.ChannelFactory
import app.config.ServiceHolder
import app.util.fold.ApiService
import app.util.fold.DelayedRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    apiService: ApiService,
    private val owner: SessionDataSource,
    serviceHolder: ServiceHolder
) : ViewModel() {

    val mainPage = MutableStateFlow<Smoke?>(owner.session.current().publicProfile.smokeType)

    val pageCount = MutableStateFlow<Any?>(null)

    val collectionId = MutableStateFlow<ChannelFactory?>(null)

    /**
     * The channel has no buffer, so each send waits for a receiver, and receiveAsFlow gives each
     * element to only one collector of results.
     */
    internal val requests: Channel<Any> = Channel()
    val results: Flow<Any> = requests.receiveAsFlow()
    fun handleEvent(event: ProfileEvent) {
        when (event) {
            is SetValue -> mainPage.value = event.value
            // Each SaveEvent starts a separate collection in viewModelScope. Earlier collections
            // keep updating pageCount until their flow completes or the scope is cancelled.
            SaveEvent -> owner.api.observeSource(
                StoriesRequest(
                    smoke = mainPage.value?.value,
                )
            ).onEach { pageCount.value = it }.launchIn(viewModelScope)
        }
    }

    init {
        DelayedRunner(viewModelScope, Dispatchers.Main, 500L).schedule(100L) {
            viewModelScope.launch {
                // collect suspends on the send until something collects results, so it runs inside
                // its own launch.
                SettingsCollector(viewModel = this@SettingsViewModel).collect()
            }
        }
    }
}
