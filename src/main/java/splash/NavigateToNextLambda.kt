/*
 * Refreshes the session store before sending the NavigateToNext event through the view model's
 * channel.
 */
package splash

import kotlinx.coroutines.CoroutineScope

class NavigateToNextLambda(private val viewModel: SplashViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sessionStore.refresh()
        viewModel.events.send(SplashEvent.NavigateToNext)
    }
}
