/*
 * Runs AlertCards.runSuspending for the worker's holder, cast to SessionLifecycleClient, then
 * launches collection of the results in the worker's scope, passing each value to processResult.
 */
package app.notifications2

import app.activity.MessageSyncWorker
import app.session2.SessionLifecycleClient
import app.session2.CacheCalls as AlertCards
import flows.CollectJob
import flows.FlowCollectors

suspend fun MessageSyncWorker.fetchAndLaunch() {
    val client = holder as SessionLifecycleClient
    val results = AlertCards.runSuspending(client)
    FlowCollectors.launchIn(CollectJob(results, { value -> processResult(value) }, 3), scope)
}
