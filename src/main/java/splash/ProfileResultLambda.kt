/*
 * Handles profile load results: it stores each one in the splash state, routes by the loaded
 * profile on success, and navigates on an unauthorized error.
 */
package splash

import app.KoinHolder
import common.ErrorEvent
import common.RequestHolder
import common.Result
import kotlinx.coroutines.flow.update
import logging.Logger2
import navigation.ProfileNavigator
import network.HttpErrorCode
import app.profile3.ProfileModel

class ProfileResultLambda(private val viewModel: SplashViewModel) {

    suspend operator fun invoke(result: Result) {
        Logger2.log(message = { result.toString() })
        viewModel.state.update { it.copy(profileResult = result) }
        if (result is RequestHolder) {
            // The success value must be a ProfileModel; otherwise the unchecked cast throws.
            KoinHolder.getKoin().get<ProfileNavigator>()
                .navigateByProfile(result.value as ProfileModel)
        }
        if (result is ErrorEvent && result.code == HttpErrorCode.UNAUTHORIZED) {
            viewModel.navigateToNext()
        }
    }
}
