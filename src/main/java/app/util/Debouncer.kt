package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs only the last action handed in within a quiet period: each [debounce] cancels the action
 * still waiting and schedules the new one on [dispatcher] in [scope], after its own delay or
 * [delayMillis] when none is given.
 */
class Debouncer(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val delayMillis: Long,
) {
    private var job: Job? = null

    @Synchronized
    fun debounce(delayMillis: Long? = null, action: () -> Any?) {
        job?.cancel()
        job = scope.launch(dispatcher) {
            delay(delayMillis ?: this@Debouncer.delayMillis)
            action()
        }
    }
}
