/*
 * Suspend wrapper that refreshes the view model's session store and returns its result.
 */
package splash

class PrefetchLambda(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() =
        viewModel.sessionStore.refresh()
}
