package app.gallery3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class SetFlagAfterDelay(
    private val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The compiled suspend-lambda form its Java callers build: no continuation is kept, the block runs when launched. */
    constructor(flag: MutableState<Boolean>, completion: Continuation<*>?) : this(flag)

    /** Launched as a coroutine block: waits and sets the flag as [invoke] does. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Waits 50 ms, then sets the flag. Cancellation during the delay leaves it unchanged.
     */
    suspend operator fun invoke() {
        delay(50)
        flag.value = true
    }
}
