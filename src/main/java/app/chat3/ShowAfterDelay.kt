/*
 * Waits three seconds in the calling coroutine, then sets the flag true.
 */
package app.chat3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(visible: MutableState<Boolean>) {
    delay(3000)
    visible.value = true
}
