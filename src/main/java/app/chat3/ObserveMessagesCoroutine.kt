/*
 * When the UI state holds a message being edited, hides the preview, deletes the draft for its
 * remoteId, marks the chat held in messages as read, and clears the input.
 */
package app.chat3

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.update


class ObserveMessagesCoroutine(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        val state = viewModel.getUiState()

        // Without an edit model or remoteId it returns before any side effect.
        val remoteId = state.messageEditModel?.remoteId ?: return

        viewModel.handleEvent(ViewEvent.HideMessagePreview)

        val sendRepository = viewModel.chatDependencies.sendRepository
        // It passes the current clock time, the chat id (which may be null) and two empty
        // callbacks.
        sendRepository.repository.deleteDraft(
            remoteId,
            sendRepository.clock.now(),
            state.chat?.id,
            {},
            {}
        )

        // The read call runs once, before the state update.
        val value = viewModel.messages.value
        if (value != null) {
            val repository = viewModel.chatDependencies.readMessages.repository
            repository.markChatRead(value)
        }
        // The input is reset to an empty TextFieldValue, and the rest of the state is copied from
        // getUiState().
        viewModel.state.update {
            viewModel.getUiState().copy(input = TextFieldValue())
        }
    }
}
