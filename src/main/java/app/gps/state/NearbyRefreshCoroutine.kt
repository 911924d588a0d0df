package app.gps.state

import androidx.lifecycle.viewModelScope
import androidx.work.n_2
import app.chat.ApiClientHolder
import kotlinx.coroutines.CoroutineScope
import service.ApiService
import app.activity.MessageSyncWorker

/**
 * Starts the message sync of [owner] and hands every emitted state to a [SettingsSyncer].
 * The collected state flow never completes.
 */
fun nearbyRefreshCoroutine(owner: LocationViewModel): suspend CoroutineScope.() -> Nothing = {
    val scope = this
    val config = owner.sync.config
    val ownerScope = owner.viewModelScope
    val retryPolicy = n_2(20, 2)
    val states = MessageSyncWorker(ownerScope, retryPolicy, config.client as ApiClientHolder, config.api as ApiService).stateFlow()
    states.d(SettingsSyncer(17, owner, scope))
}
