package app.chat2

import app.result.RequestHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.ImRequestResult
import model.accepted

/** An accepted request's answer: the chats tab goes to its sender's chat. */
class ForwardChatEventCoroutine(
    private val result: RequestHolder,
    private val viewModel: ChatViewModel,
    private val event: UpdateIMRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or non-accepted result only ends the request and does not
        // navigate.
        val response = result.data as ImRequestResult?
        if (response != null && response.accepted) {
            viewModel.eventChannel.send(NavigateToUserChat(event.userId))
        }
    }
}
