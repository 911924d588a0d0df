/*
 * Handles each login Result from a flow. It logs the Result and stores it as rulesResult. For a
 * RequestHolder carrying a ProfileModel, it then either resets the screen or passes the profile to
 * the NavigationViewModel taken from Koin.
 */
package app.auth.ui

import activity.state.EventToStringFunction
import app.actions3.NavigationViewModel
import app.log.Logger2
import app.profile3.ProfileModel
import app.result.RequestHolder
import app.result.Result
import holder.KoinHolder as ChatScreens

internal class EventCollector(private val viewModel: AuthViewModel) : suspend (Result) -> Unit {
    override suspend fun invoke(event: Result) {
        Logger2.log(message = EventToStringFunction(event, 18))
        // Retries compareAndSet until the flow still holds the value read at the start of the
        // pass.
        do {
            val previous = viewModel.state.value
        } while (!viewModel.state.compareAndSet(previous, viewModel.currentState.copy(rulesResult = event)))
        if (event is RequestHolder) {
            // Throws ClassCastException if the value is not a ProfileModel.
            val profile = event.value as ProfileModel
            if (!profile.activated) {
                // An inactive profile resets the screen to a fresh state.
                do {
                    val previous = viewModel.state.value
                } while (!viewModel.state.compareAndSet(previous, LoginViewState(form = viewModel.settings)))
            } else {
                ChatScreens.getKoin()
                    .get<NavigationViewModel>(null, null)
                    .navigateByProfile(profile)
            }
        }
    }
}
