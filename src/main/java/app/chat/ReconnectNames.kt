package app.chat

import app.realtime.SocketClient
import di.ChatKoin
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The realtime client, as the connection watcher (ConnectCoroutine, FlowEmitterAdapter 0) reaches it. */
val api.ApiService.client: SocketClient
    get() = ChatKoin.koin().get(SocketClient::class, null, null)

/**
 * The chat list brought up to date once the connection is there ("Retrying failed emits"): the
 * newest chats with their unread counts, and the admin chat.
 */
@Suppress("UNCHECKED_CAST")
class UnreadSyncJob(private val repository: ChatRepository, completion: Any?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (PollAdminChat(repository, null) as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
