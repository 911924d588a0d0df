package app.balance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PendingValueFlush(private val owner: BalanceWidget, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    /**
     * Waits, then moves the pending value into the balance and opens the dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val e = owner.pendingValue
        // Cleared before the null check, so a second run finds null and leaves the balance and
        // dialog flag untouched.
        owner.pendingValue = null
        if (e != null) {
            owner.balance.value = e
            owner.dialogVisible.value = true
        }
    }
}
