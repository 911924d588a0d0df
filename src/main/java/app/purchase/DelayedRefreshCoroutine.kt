/*
 * Waits three seconds, then collects the billing client's holder flow through
 * BillingEventHandler(2) in the view model's scope, not in the scope it is handed.
 */
package app.purchase

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DelayedRefreshCoroutine(
    val viewModel: PurchaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        viewModel.billing.client.getHolder()
            .onEach(BillingEventHandler(2))
            .launchIn(viewModel.viewModelScope)
    }
}
