package app.profile.photo

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedFlagSetter(val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    /** The compiled suspend-lambda form its Java callers build: no continuation is kept, the block runs when launched. */
    constructor(flag: MutableState<Boolean>, completion: Continuation<*>?) : this(flag)

    /** Launched as a coroutine block: waits and sets the flag as [invoke] does. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The flag is set only after the 50 ms wait, so cancelling the coroutine first leaves it
        // unset.
        delay(50L)
        flag.value = true
    }
}
