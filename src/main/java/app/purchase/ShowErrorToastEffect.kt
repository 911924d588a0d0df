/*
 * Clears the ad-reward loading flag first, so the spinner stops, then sends the localized
 * ad-reward failure message as an error event.
 */
package app.purchase

import common.Errors
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString

suspend fun showErrorToastEffect(viewModel: MoreSeenViewModel) {
    viewModel.uiState.update { viewModel.getState().copy(adRewardLoading = false) }
    viewModel.eventChannel.send(ShowErrorToast(getString(Errors.adRewardFailed)))
}
