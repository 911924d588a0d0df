/*
 * Gets the CountriesCache flow for the view model's key, passes it with a collector from
 * collectorLambda to r_2, and launches the result in the view model's coroutine scope.
 */
package app.sync5

import Nb.r_2
import app.activity.ActivityListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class FlowObserver(
    private val scope: ActivityListViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = (this.scope.source as CountriesCache).getResult(this.scope.key)

        r_2(flow, collectorLambda(this.scope), 3).launchIn(this.scope.coroutineScope)
    }

}
