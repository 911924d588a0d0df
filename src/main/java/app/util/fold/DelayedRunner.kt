package app.util.fold

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a block after a delay in [scope] on [dispatcher]. Scheduling again before the delay is over
 * drops the block that was waiting, so only the last one runs (a debouncer). Everything stops when
 * [scope] is cancelled.
 */
class DelayedRunner(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val defaultDuration: Long = 500L,
) {
    private var job: Job? = null

    companion object {
        /** [schedule] with the runner's default delay, as the Java callers call it. */
        @JvmStatic
        fun schedule(runner: DelayedRunner, block: () -> Any?) = runner.schedule { block() }
    }

    /** [schedule] after [delayMillis] of a block whose value is dropped, as the Java callers call it. */
    fun throttle(delayMillis: Long, block: () -> Any?) = schedule(delayMillis) { block() }

    fun schedule(delayMillis: Long = defaultDuration, block: () -> Unit) {
        job?.cancel()
        job = scope.launch(dispatcher) {
            delay(delayMillis)
            block()
        }
    }
}
