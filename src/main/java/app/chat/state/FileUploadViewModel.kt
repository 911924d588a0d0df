/*
 * Keeps the Pet chosen for the public profile, starting from the stored profile. It sends the
 * chosen Pet through profileApi.updateProfile when Submit arrives. SetValueEvent replaces the
 * selection. One-off effects leave through a rendezvous channel exposed as events.
 */
package app.chat.state

import Nb.r_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile3.Pet
import profile.PublicProfileBody
import app.config.ServiceHolder
import app.download.SessionDataSource
import app.chat.state.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow

class FileUploadViewModel(
     apiService: ApiService,
    private val repository: SessionDataSource,
    serviceHolder: ServiceHolder
) : ViewModel() {

    /**
     * Read once at construction; later changes in the store do not update this flow.
     */
    internal val selectedFile = MutableStateFlow<Pet?>(repository.store.current().publicProfile.petType)
    internal val pendingUrl = MutableStateFlow<Any?>(null)
    private val lastEvent = MutableStateFlow<StateEvent>(StateEvent.Idle)

    val eventChannel = Channel<FileUploadEffect>()
    /**
     * receiveAsFlow hands each effect to only one collector, and it is consumed once.
     */
    val events = eventChannel.receiveAsFlow()

    init {
        val runner = DelayedRunner(viewModelScope, Dispatchers.Main, 500)
        runner.schedule(100L, b_2(this, 1))
    }
     fun onEvent(event: StateEvent) {
        when (event) {
            is SetValueEvent -> selectedFile.value = event.value
            StateEvent.Submit -> {
                // pet is null when no Pet has been selected.
                val data = PublicProfileBody(pet = selectedFile.value?.value)

                    // launchIn ties the request to viewModelScope, so clearing the view model
                    // cancels it.
                    r_2(repository.profileApi.updateProfile(data), j_2(this, null), 3).launchIn(viewModelScope)

            }
        }
    }

}
