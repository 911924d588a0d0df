/*
 * Suspends for 1000 ms, then launches SettingsUpdateTask in the given scope without waiting for
 * it.
 */
package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delayedLaunch(
    scope: CoroutineScope,
    productId: SettingsRepository,
    upload: MutableState<Boolean>
) {
    delay(1000L)
    scope.launch(block = SettingsUpdateTask(productId, upload))
}
