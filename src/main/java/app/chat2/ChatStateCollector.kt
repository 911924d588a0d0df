package app.chat2

import app.ui.lambda.V1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Awaits the suspending call of the given state holder.
 */
class ChatStateCollector(private val flow: V1_2) : suspend (CoroutineScope) -> Unit {
    /** As the sheets' launchers (LaunchCompletionRunner, app.chat.preview.LaunchedTask) build it, with a continuation. */
    constructor(flow: V1_2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(flow)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Returns only after flow.b() completes; any exception from it reaches the caller.
     */
    suspend fun collect() {
        flow.hide()
    }
}
