package app.chat5

import app.cash.sqldelight.coroutines.asFlow
import app.chat.database.InstantMessageEntity
import app.chat.remote2.ChatRemoteMediator
import app.chat.remote2.getInstantMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The requests pager's start (ChatRemoteMediator type 1): every change of the cached message
 * requests becomes the items of its paging state (ListSuspendFlow), collected in the pager's scope.
 */
class ObserveMessageListCoroutine(
    private val mediator: ChatRemoteMediator
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        mediator.cache.instantMessageQueries.getInstantMessages()
            .asFlow()
            .map { it.executeAsList() }
            .onEach(ListSuspendFlow(mediator, null) as suspend (List<InstantMessageEntity>) -> Unit)
            .launchIn(mediator.scope)
    }
}
