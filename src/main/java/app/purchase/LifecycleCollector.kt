/*
 * Runs a block built from the purchase view model only while the owner is resumed.
 */
package app.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(lifecycleOwner: LifecycleOwner, block: PurchaseViewModel) {
    val lifecycleOwner: LifecycleOwner = lifecycleOwner
    val block: PurchaseViewModel = block

    // Restarts the inner block every time the owner reaches RESUMED
    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the owner drops below RESUMED and suspends
        // until the owner is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, InitSuspendLambda(block, null) as suspend CoroutineScope.() -> Unit)
    }

}
