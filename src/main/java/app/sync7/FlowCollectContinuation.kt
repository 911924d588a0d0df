/*
 * Observes the cached interests for the view model's key, wraps them with an InterestsCollector,
 * and launches collection in the view model's own coroutine scope.
 */
package app.sync7

import coroutines.CoroutineScope
import flow.TransformingFlow
import kotlinx.coroutines.flow.launchIn
import app.activity.ActivityListViewModel

internal suspend fun FlowCollectContinuation(viewModel: ActivityListViewModel, scope: CoroutineScope) {
    val interests = (viewModel.repository as InterestsCache).observeInterests(viewModel.key)
    TransformingFlow(interests, InterestsCollector(viewModel, null), 3).launchIn(viewModel.coroutineScope)
}
