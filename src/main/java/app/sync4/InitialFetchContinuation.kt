/*
 * Fetches the initial item for the view model's key from its source, cast to AnalyticsTracker, and
 * launches collection of that item in the view model's coroutine scope.
 */
package app.sync4

import app.activity.ActivityListViewModel
import flows.CollectJob
import flows.FlowCollectors
import tracking.AnalyticsTracker

class InitialFetchContinuation(val scope: ActivityListViewModel) {
    suspend fun run() {
        val item = (scope.source as AnalyticsTracker).fetchInitial(scope.key)

        FlowCollectors.launchIn(CollectJob(item, CollectBlock(scope, null), 3), scope.coroutineScope)
    }
}
