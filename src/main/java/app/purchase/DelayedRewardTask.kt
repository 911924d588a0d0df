package app.purchase

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * RetrySuspendLambda's next look at the rewarded ad's coins: after [delayMillis] the profile is
 * asked again and RetrySuspendLambda checks it against [threshold] with [retries] left.
 */
@Suppress("UNCHECKED_CAST")
class DelayedRewardTask(
    private val delayMillis: Long,
    private val viewModel: PurchaseViewModel,
    private val threshold: Double,
    private val retries: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        viewModel.billing.client.query()
            .onEach(RetrySuspendLambda(threshold, retries, viewModel, null) as suspend (Any?) -> Unit)
            .launchIn(viewModel.viewModelScope)
    }
}
