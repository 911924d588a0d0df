/*
 * Holds the editable bio and its save flow for a profile edit screen. The bio starts from the
 * session's current profile and is validated once. Each SetBio event revalidates it against a 256
 * limit. SaveBio validates the bio and sends the text through the host client. On a RequestHolder
 * result, it emits one UpdateSignal on effects. The screen reads the save and dismissal flags as
 * plain state flows, which events set and reset.
 */
package profile.edit

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ApiService
import common.DelayedRunner
import forms.BioForms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.PublicProfileBody
import app.config.ServiceHolder
import app.download.SessionDataSource
import validation.ErrorEvent
import validation.RequestHolder
import validation.ValidationFailure
import text.validation.Description

class BioViewModel(apiService: ApiService, host: SessionDataSource, serviceHolder: ServiceHolder) : ViewModel() {
    val host = host

    /**
     * A null profile bio starts as an empty text field.
     */
    val bio = MutableStateFlow(
        BioForms.validateText(
            TextFieldValue(host.session.current().profile.bio ?: ""), null, 6
        )
    )

    val saving = MutableStateFlow(false)
    val saved = MutableStateFlow(false)
    val dismissRequest = MutableStateFlow<Unit?>(null)
    val loadState = MutableStateFlow(Loading)

    val effectChannel: Channel<UpdateSignal>

    val effects: Flow<UpdateSignal>

    init {
        val delayed = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
        // Rendezvous channel: each send waits until effects is collected, so signals are not
        // buffered.
        effectChannel = Channel()
        // receiveAsFlow hands each signal to just one collector.
        effects = effectChannel.receiveAsFlow()
    }

    fun onEvent(event: ProfileEvent) {
        when (event) {
            is SetBio -> {
                // the new state is built from the current value, not from the lambda argument
                bio.update { BioForms.validateMaxLength(event.name, bio.value, 256) }
            }

            SaveBio -> {
                // A RequestHolder result starts the network save; a ValidationFailure puts the
                // failed form state back into bio.
                val result = bio.value.validate(null, null)
                if (result is RequestHolder) {
                    // The update flow is collected in viewModelScope, so collection stops when the
                    // view model is cleared.
                    host.client.update(PublicProfileBody(bio = bio.value.text.text))
                        .onEach {
                            saved.value = false
                            dismissRequest.value = null
                            saving.value = false
                            // A saved bio tells the screen (UpdateSignal), which closes it.
                            if (it is RequestHolder) viewModelScope.launch(block = BioCollectCoroutine(this@BioViewModel))
                        }
                        .launchIn(viewModelScope)
                }
                if (result is ValidationFailure) {
                    bio.value = result.value as Description
                }
            }
            is SetSaving -> saving.value = event.saving
            is SaveCompleted -> {
                saved.value = false
                dismissRequest.value = null
            }
        }
    }
}
