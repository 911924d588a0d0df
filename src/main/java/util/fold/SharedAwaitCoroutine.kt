/*
 * Runs onR on a value made by onFirst and lets one caller at a time hold the shared
 * AtomicReference. Each caller installs its own entry, cancels and awaits the previous holder's
 * scope, and on exit clears the reference only if it still holds its own entry.
 */
package util.fold

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal suspend fun <T, U> sharedAwait(
    onFirst: CoroutineScope.() -> T,
    initial: AtomicReference<SharedResult<T>?>,
    onR: suspend (T) -> U,
): U = coroutineScope {
    val sharedResult = SharedResult(
        deferred = coroutineContext.job,
        value = onFirst(),
    )
    val current = initial.getAndSet(sharedResult)
    // The previous holder is cancelled and awaited before this one runs.
    if (current != null) {
        current.deferred.cancelAndJoin()
    }
    try {
        onR(sharedResult.value)
    } finally {
        do {
            val successfullyCleared = initial.compareAndSet(sharedResult, null)
        } while (!successfullyCleared && initial.get() === sharedResult)
    }
}
