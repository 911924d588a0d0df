/*
 * On each route emission, it checks whether the current route is one of five top-level screens and
 * whether the tutorial has been shown. On the first match it marks the flow view model as started
 * and launches the delayed ad callback job.
 */
package app.invite.flow

import ads.AdHelper
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import app.route.ActivityScreen
import app.route.ChatScreen
import routes.ExploreScreen
import routes.HomeScreen
import routes.LibraryScreen

class ConnectionStateObserver(
    private val viewModel: InviteFlowViewModel,
    private val repository: AdHelper
) : suspend (String) -> Unit {
    override suspend fun invoke(emission: String) {
        // After started is set, later emissions do nothing, so the job launches at most once.
        if (!viewModel.started) {
            // The route is read from the state holder, not from the emission argument.
            val route = viewModel.stateHolder.currentRouteState.value
            if (route == HomeScreen.route || route == ExploreScreen.route || route == LibraryScreen.route ||
                route == ChatScreen.INSTANCE.route || route == ActivityScreen.INSTANCE.route) {
                if (viewModel.connectivity.remoteCache.isTutorialShown()) {
                    viewModel.started = true
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DelayedCallbackJob(repository), 3)
                }
            }
        }
    }
}
