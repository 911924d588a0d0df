package app.paging

import kotlin.coroutines.Continuation

/**
 * The pager's suspend blocks that [PagingStateCollector] and [ErrorRetryLambda] build with
 * (pager, continuation), as the compiled lambdas of [SyncController] were.
 */

/** On each append signal (the index of an item read), loads more near that index when due. */
class ModuleLambda(
    private val pager: SyncController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        pager.onItemAccessed(index)
    }
}

/** On each prepend signal, cancels the running loads and loads the list again. */
class PrependLambda(
    private val pager: SyncController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(signal: Unit) {
        pager.cancelAndRestart(true)
    }
}

/** Runs the append load again after it failed. */
class QueueLauncher(
    private val pager: SyncController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        pager.fetch(false)
    }
}

/** Runs the prepend load again after it failed. */
class WorkerLauncher(
    private val pager: SyncController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        pager.applyState(false)
    }
}
