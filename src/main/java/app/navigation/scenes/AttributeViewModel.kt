package app.navigation.scenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.SessionDataSource
import app.profile3.PublicProfileModel
import app.result.RequestHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile.PublicProfileBody

/**
 * A profile attribute picker's view model, as the religion and smoking pickers are: the
 * picked value, seeded from the stored profile by [stored]; [PickValue] sets it, [SaveValue] sends
 * the one field [toBody] makes of it (PUT /v1/users/profile/public) and [pendingState] holds the
 * answer; a saved value is also sent once to [events], as the first commit's pickers signal "done".
 */
abstract class AttributeViewModel<T>(
    val repository: SessionDataSource,
    stored: (PublicProfileModel) -> T?,
    private val toBody: (T?) -> PublicProfileBody,
) : ViewModel() {
    val valueState = MutableStateFlow(stored(repository.userStore.snapshot().publicProfile))
    val pendingState = MutableStateFlow<Any?>(null)
    val eventChannel = Channel<Any?>()
    val events = eventChannel.receiveAsFlow()

    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: AttributeEvent) {
        when (event) {
            is PickValue<*> -> valueState.value = event.value as T
            SaveValue -> repository.imageRepository.updateProfile(toBody(valueState.value))
                .onEach { result -> pendingState.value = result; if (result is RequestHolder) viewModelScope.launch { eventChannel.send(result) } }
                .launchIn(viewModelScope)
        }
    }
}

/** What an attribute picker sends to [AttributeViewModel.onEvent]. */
sealed class AttributeEvent

/** The picked value. */
data class PickValue<T>(val value: T) : AttributeEvent()

/** Sends the picked value to the backend. */
data object SaveValue : AttributeEvent()
