package app.balance

import kotlinx.coroutines.delay

class PendingValueFlush(private val owner: BalanceWidget) : suspend () -> Unit {

    /**
     * Waits, then moves the pending value into the balance and opens the dialog.
     */
    override suspend fun invoke() {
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
