/*
 * After a three-second pause, this starts collecting a flow built around the billing client's
 * query in the view model's scope.
 */
package app.purchase

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn

suspend fun delayedToastReset(viewModel: MoreSeenViewModel) {
    delay(3000)
    // launchIn returns a Job at once, so this function ends while collection goes on in
    // viewModelScope.
    Nb.r_2(
        viewModel.billing.client.query(),
        AdApiCallbackSender(2, null),
        3
    ).launchIn(viewModel.viewModelScope)
}
