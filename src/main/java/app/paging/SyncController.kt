package app.paging

import androidx.work.b
import app.core.initialPagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Coordinates paged loading of the items held in a [ButtonContent] state flow.
 *
 * Loads at the start of the list go through [applyState], loads at the end through [fetch];
 * [startAll] runs both as a refresh.
 */
abstract class SyncController(
    private val scope: CoroutineScope,
    val config: androidx.work.n_2,
) {
    private var startToken = false             // Set once the initial load has been launched.
    @JvmField internal var startJob: Job? = null
    @JvmField internal var stopJob: Job? = null
    @JvmField internal var retryJob: Job? = null
    private var enqueueJob: Job? = null        // Prepend job started by [launchWorker] or [startAll].
    private var dispatchJob: Job? = null       // Append job started by [launchQueueWork] or [startAll].

    // Guards writes to the state flow in [publish].
    private val resultLock = Any()

    // Guards the append launch in [launchQueueWork].
    private val queueLock = Any()

    // Guards the prepend launch in [launchWorker].
    private val workerLock = Any()

    // Guards the restart launched by [cancelAndRestart].
    private val stopToken = Any()

    val state: MutableStateFlow<ButtonContent> =
        MutableStateFlow(initialPagingState(scope, config.b, config.b))

    /** The pager's scope, for its compiled lambdas ([PagingStateCollector], [ErrorRetryLambda]). */
    fun scope(): CoroutineScope = scope

    // Guards the one-time launch in [start].
    private val startLock = Any()

    init {
        // Collects every value of the state flow in the scope, starting with the initial one.
        state.onEach(PagingStateCollector(this, null) as suspend (ButtonContent) -> Unit).launchIn(scope)
    }

    /**
     * Launches the initial load on the first call and returns the paging state.
     *
     * Safe to call repeatedly; later calls only return the state.
     */
    fun start(): MutableStateFlow<ButtonContent> {
        // The outer check skips the lock once the initial load has launched; the inner check lets
        // only one caller launch it.
        if (!startToken) {
            synchronized(startLock) {
                if (!startToken) {
                    startToken = true
                    scope.launch {
                        startAll()
                    }
                }
            }
        }
        return state
    }

    /**
     * Marks the end of the list as reached.
     */
    fun setIdle() {
        publish(state.value.copy(appendLoadState = LoadStatesUpdate(true)))
    }

    /**
     * Starts a prepend or append load when [index] comes within the prefetch distance
     * of the start or the end of the loaded items.
     */
    internal suspend fun onItemAccessed(index: Int) {
        val prefetchDistance = 20
        // Index 5 is within 20 of the start, so a prepend load starts.
        if (state.value.prependLoadState is LoadStatesUpdate && index < prefetchDistance) {
            launchWorker()
        }
        // With 100 items and index 85, 100 - 85 = 15 < 20, so an append load starts.
        if (state.value.appendLoadState is LoadStatesUpdate && state.value.items.size - index < prefetchDistance) {
            launchQueueWork()
        }
    }

    /**
     * Cancels the running prepend and append jobs and launches [startAll].
     */
    internal fun cancelAndRestart(force: Boolean) {
        // Both loads are cancelled before the refresh launches new ones.
        enqueueJob?.cancel()
        dispatchJob?.cancel()
        synchronized(stopToken) {
            scope.launch {
                startAll()
            }
        }
    }

    /**
     * Launches an append load unless the end is reached or a load is running or failed.
     */
    fun launchQueueWork() {
        synchronized(queueLock) {
            val loadState = state.value.appendLoadState
            // A failed or running append blocks new appends until the state changes.
            if (loadState.endOfPaginationReached) return
            if (loadState is LoadStateLoading) return
            if (loadState is LoadStateInvalid) return
            if (dispatchJob?.isActive == true) return
            dispatchJob = scope.launch {
                fetch(false)
            }
        }
    }

    /**
     * Launches a prepend load unless the start is reached or a load is running or failed.
     */
    fun launchWorker() {
        synchronized(workerLock) {
            val appendState = state.value.prependLoadState
            if (appendState.endOfPaginationReached) return
            if (appendState is LoadStateLoading) return
            if (appendState is LoadStateInvalid) return
            if (enqueueJob?.isActive == true) return
            enqueueJob = scope.launch {
                applyState(false)
            }
        }
    }

    /**
     * Loads items before the current ones; by default marks the start as reached.
     */
    open suspend fun applyState(refresh: Boolean) {
        // The default marks the start as reached, so later prepend requests return early.
        publish(state.value.copy(prependLoadState = LoadStatesUpdate(true)))
    }

    /**
     * Refresh: launches a prepend and an append load.
     */
    open suspend fun startAll() {
        // Both loads run as separate coroutines, so this returns before either finishes.
        enqueueJob = scope.launch { applyState(true) }
        dispatchJob = scope.launch { fetch(true) }
    }

    /**
     * Replaces the paging state with [result].
     */
    fun publish(result: ButtonContent) {
        synchronized(resultLock) {
            // Writes are serialized here, while readers use state.value without this lock.
            state.value = result
        }
    }

    // -----------------------------------------------------------------------
    // Subclass contract
    // -----------------------------------------------------------------------

    /**
     * Loads items after the current ones.
     */
    abstract suspend fun fetch(value: Boolean)
}

// The pager's suspend blocks that PagingStateCollector and ErrorRetryLambda build with
// (pager, continuation), as the compiled lambdas of SyncController were.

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
