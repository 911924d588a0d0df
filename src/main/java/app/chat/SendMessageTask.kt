package app.chat

import app.serialization.MessageModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that stores [request] as a local message row (sendMessage in SendMessage.kt). */
class SendMessage(
    private val request: MessageModel?,
    private val owner: ChatRepository,
    private val timestamp: Long,
    private val localFile: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.sendMessage(request, timestamp, localFile)
}
