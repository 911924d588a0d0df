/*
 * Looks up the saved draft for this chat id in the local message table and, if one is found, puts
 * its text into the UI state's input field.
 */
package app.chat3

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.update

class LoadChatStateCoroutine(
    private val viewModel: ChatViewModel,
    private val id: String
) {
    suspend operator fun invoke() {
        val remoteChatId = viewModel
            .chatDependencies
            .remoteChats
            .repository
            .database
            .messageQueries
            .selectDraft(id)
            .executeAsOneOrNull()
            ?.text

        // If there is no draft row or its text is null, the state is left as it is.
        if (remoteChatId != null) {
            viewModel.state.update {
                // The new state comes from getUiState(), not from the update lambda's argument.
                viewModel.getUiState().withInput(TextFieldValue(text = remoteChatId))
            }
        }
    }
}
