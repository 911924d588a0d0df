/*
 * Waits two seconds and then calls the ad helper's callback, if one is set.
 */
package app.invite.flow

import ads.AdHelper
import coroutines.CoroutineLauncher
import coroutines.LaunchScope

class DelayedCallbackJob(private val model: AdHelper) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        CoroutineLauncher.delay(2000L)
        model.callback?.invoke()
    }
}
