/*
 * Feeds remote paged activities from the session client into the view model's collector.
 */
package app.activity

import app.cache.loadRemotePagedActivities
import app.session2.SessionLifecycleClient
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun app.activity.ActivityListViewModel.loadRemote() {
    val remoteFlow = (source as SessionLifecycleClient).loadRemotePagedActivities()
    // launchIn returns at once, and collection keeps running in scope2 after this returns.
    remoteFlow.onEach(collectActivities()).launchIn(scope2)
}
