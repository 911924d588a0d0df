/*
 * Collects the remote settings load and passes each emitted result to SignatureCheckLambda.
 */
package splash

import kotlinx.coroutines.CoroutineScope

class AppSettingsLoadLambda(private val viewModel: SplashViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.preferences.remoteSource.load().collect(SignatureCheckLambda(viewModel)::invoke)
}
