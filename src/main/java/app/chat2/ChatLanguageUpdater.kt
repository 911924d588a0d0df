package app.chat2

import app.appearance.Language
import kotlinx.coroutines.flow.update

/**
 * Sets the isHejri flag of the chat state from the selected language.
 */
class ChatLanguageUpdater(private val viewModel: ChatViewModel) {
    suspend fun update(value: Language) {
        viewModel.uiState.update {
            // Any tag other than "en" sets isHejri; all other fields come from currentState().
            viewModel.currentState().copy(isHejri = value.tag != "en")
        }
    }
}
