/*
 * Suspend function object that gets a flow from CacheCalls.runSuspending for the owner's client
 * and collects it in the owner's scope3, running ActivityRefreshAction on each value; invoke
 * returns without waiting.
 */
package app.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.session2.CacheCalls as AlertCards

class ActivityRefreshCoroutine(
    private val owner: MessageSyncWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val friendshipRepo = owner
        val client = friendshipRepo.client
        val value = AlertCards.runSuspending(client)
        value
            .onEach(ActivityRefreshAction(friendshipRepo))
            .launchIn(friendshipRepo.scope3)
    }
}
