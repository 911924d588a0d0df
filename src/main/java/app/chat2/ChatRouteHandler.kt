package app.chat2

import app.route.ChatScreen
import kotlinx.coroutines.flow.update

/**
 * Responsible only for updating the main UI state based on the navigation route.
 */
class ChatRouteHandler(private val viewModel: ChatViewModel) {
    suspend fun handle(it: String) {
        if (it == ChatScreen.INSTANCE.route) {
            // Only the chat route goes through the debouncer; every other route sets NavUtils on
            // uiState at once.
            viewModel.debouncer.debounce { viewModel.uiState.update { viewModel.currentState().withActivePage(ChatPage) } }
        } else {
            viewModel.uiState.update { viewModel.currentState().withActivePage(NavUtils) }
        }
    }
}
