/*
 * Hides in two steps: it clears the given flag, waits 600 ms, then clears the owner's visible
 * flag.
 */
package app.balance

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HideAfterDelay(private val visible: MutableState<Boolean>, private val owner: ReflectionFactory) {
    suspend fun hide() {
        visible.value = false
        delay(600)
        owner.visible.value = false
    }
}
