package app.profile.photo

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagSetter(val flag: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // The flag is set only after the 50 ms wait, so cancelling the coroutine first leaves it
        // unset.
        delay(50L)
        flag.value = true
    }
}
