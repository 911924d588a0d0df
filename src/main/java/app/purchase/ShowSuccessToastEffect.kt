/*
 * Ends the ad-reward loading state and sends the localized success message. Five seconds later, it
 * starts a billing query flow that is paired with the balance captured before the wait.
 */
package app.purchase

import androidx.lifecycle.viewModelScope
import common.Errors
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString
import kotlinx.coroutines.launch

suspend fun showSuccessToastEffect(viewModel: MoreSeenViewModel) {
    viewModel.uiState.update { viewModel.getState().copy(adRewardLoading = false) }
    viewModel.eventChannel.send(ShowSuccessToast(getString(Errors.adRewardSuccess)))
    // The balance is read now, before the five-second delay, and passed to RetrySuspendLambda
    // together with the view model.
    val customSkuDetails = viewModel.billing.store.snapshot().balance
    // The delayed work runs in its own coroutine, so this function returns without waiting the
    // five seconds.
    viewModel.viewModelScope.launch {
        delay(5000)
        Nb.r_2(
            viewModel.billing.client.query(),
            RetrySuspendLambda(customSkuDetails, 1, viewModel, null),
            3
        ).launchIn(viewModel.viewModelScope)
    }
}
