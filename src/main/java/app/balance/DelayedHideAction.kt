/*
 * Clears the given visible flag at once, then sets the owner's dialogVisible to false 600 ms
 * later.
 */
package app.balance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHideAction(
    private val visibleFlag: B0.g0_2<Boolean>,
    private val owner: BalanceWidget
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibleFlag.value = false
        delay(600L)
        owner.dialogVisible.value = false
    }
}
