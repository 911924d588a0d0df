/*
 * Starts a ChatObserver for chatId in the view model's scope, using the repository's local and
 * remote sources, and passes each emitted chat state to onChatUpdate.
 */
package app.chat3

import androidx.lifecycle.viewModelScope
import app.chatsync.ChatObserver
import app.chat3.EventCollector

class ObserveChatCoroutine(
    private val viewModel: ChatViewModel,
    private val chatId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; only the view model and chat id are kept.
     */
    constructor(viewModel: ChatViewModel, chatId: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, chatId)

    /**
     * The scope passed in is ignored, because the observer runs in viewModelScope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        EventCollector.log { chatId }

        val chatRepository = viewModel.chatDependencies.chatRepository
        val scope = viewModel.viewModelScope

        val chatState = ChatObserver(
            chatId,
            scope,
            androidx.work.n_2(20, 2),
            chatRepository.local,
            chatRepository.remote
        ).state()

        // Never returns; the state flow is collected until cancellation.
        chatState.collect { viewModel.onChatUpdate(it) }
    }
}
