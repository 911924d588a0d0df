package app.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Sends [DelayElapsed] to [onAction] once 50 ms have passed. */
fun delayedAction(onAction: (ViewAction) -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(50L)
    onAction(DelayElapsed)
}
