package action

import androidx.compose.runtime.MutableState
import app.feature2.FeatureClosed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * [LaunchCoroutineAction]'s mode 0: the sheet option's steps of modes 1 and 2 run in the launched
 * coroutine itself: the flag drops, the sheet's close goes to [callback], and the flag rises again
 * 50 ms later (as DelayedFlagSetter does for mode 1).
 */
class ReflectionFactory(
    private val callback: (Any?) -> Any?,
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled suspend-lambda form its Java caller builds: no continuation is kept. */
    constructor(callback: (Any?) -> Any?, flag: MutableState<Boolean>, completion: Continuation<*>?) : this(callback, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = false
        callback(FeatureClosed.a)
        delay(50L)
        flag.value = true
    }
}
