/*
 * Waits 50 ms through CoroutineLauncher.delay, then sets the flag to true.
 */
package app.feature2

import app.coroutines.CoroutineLauncher
import app.dispatch.MutableState

suspend fun flagDelayCoroutine(flag: MutableState<Boolean>) {
    CoroutineLauncher.delay(50L)
    flag.value = true
}
