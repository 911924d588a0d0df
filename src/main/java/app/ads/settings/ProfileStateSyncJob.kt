/*
 * Coroutine body that takes the first value of the composable's built flow and stores it in its
 * settingsFlow state.
 */
package app.ads.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ProfileStateSyncJob(private val vm: AdSettingsComposable, continuation: Continuation<*>?): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        vm.settingsFlow.value = vm.buildFlow().first()
    }

}
