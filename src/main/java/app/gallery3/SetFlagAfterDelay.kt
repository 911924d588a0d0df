package app.gallery3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class SetFlagAfterDelay(
    private val flag: MutableState<Boolean>
) {
    /**
     * Waits 50 ms, then sets the flag. Cancellation during the delay leaves it unchanged.
     */
    suspend operator fun invoke() {
        delay(50)
        flag.value = true
    }
}
