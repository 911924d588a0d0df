package app.balance

import app.actions3.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * What a balance increase does: the increase waits in [BalanceWidget.pendingValue]; off the
 * onboarding routes it is shown at once (PendingValueFlush), else when SyncCheckSuspend sees the
 * next route.
 */
class BalanceFlowCollector(private val widget: BalanceWidget) : suspend (Double) -> Unit {
    override suspend fun invoke(increase: Double) {
        widget.pendingValue = increase.toInt()
        if (!(widget.walletLazy.value as NavigationViewModel).isOnboardingRoute()) {
            coroutineScope { PendingValueFlush(widget).invoke(this) }
        }
    }
}
