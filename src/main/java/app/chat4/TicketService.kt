package app.chat4

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.chat.ChatRepository
import app.config.ServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.SettingsWriter
import settings.reader

/**
 * The support ticket screen's view model: the title and message (kept as drafts in the app's
 * preferences), the picked image, and the upload's progress and result.
 */
class TicketService(@JvmField val apiService: ApiService, val holder: ChatRepository) : ViewModel() {
    val titleKey = "ticket_title"
    val messageKey = "ticket_message"

    /** Progress -1 means no upload runs. */
    @JvmField
    val uiState = MutableStateFlow(
        TicketState(ServiceHolder(), TextFieldValue(""), TextFieldValue(""), null, null, null, -1f, "")
    )
    val state get() = uiState

    /** PollSignal after a ticket was sent; the screen goes back on it. */
    val signals = Channel<PollSignal>()

    init {
        viewModelScope.launch(block = LoadTicketTask(this))
    }

    fun currentState(): TicketState = uiState.value

    fun newState(): TicketState = currentState()

    fun handle(event: UiEvent) {
        when (event) {
            is SetTitleEvent -> {
                uiState.value = currentState().copy(title = event.value)
                SettingsWriter.putString(holder.preferences.reader, titleKey, event.value.text, 0, 0)
            }
            is MessageEvent -> {
                uiState.value = currentState().copy(message = event.value)
                SettingsWriter.putString(holder.preferences.reader, messageKey, event.value.text, 0, 0)
            }
            is SetImageEvent -> uiState.value = currentState().withOptimizedImage(event.data?.image)
            // The send button (sent only while no upload runs): uploads the ticket.
            is ClearProgress -> viewModelScope.launch(block = ViewModelStartCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun onEvent(event: UiEvent) = handle(event)
}
