package util.fold

import kotlinx.coroutines.Job

/**
 * The job of one sharedAwait call together with the value its onFirst produced; a later call
 * cancels [deferred] and waits for it.
 */
internal class SharedResult<T>(
    val deferred: Job,
    val value: T,
)
