/*
 * Runs mutateBlock for one caller under a PriorityMutex. It first registers a Mutator with its
 * priority and the calling coroutine's Job in mutex.currentMutator, which cancels the mutator that
 * held it before. It then runs the block under mutex.lock and clears the registration afterwards.
 */
package app.textfield

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class PriorityMutateBlock(
    private val priority: MutatePriority,
    private val mutex: PriorityMutex,
    private val mutateBlock: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // The calling context must contain a Job, or the non-null assertion throws.
        val mutator = Mutator(priority, coroutineScope.coroutineContext[Job]!!)
        val atomicReference = mutex.currentMutator
        // Installs this mutator unless a higher-priority one is running; the replaced one is cancelled.
        while (true) {
            val oldValue = atomicReference.get()
            // Only a lower priority than the current mutator's is refused; an equal priority
            // replaces it.
            if (oldValue != null && mutator.priority.compareTo(oldValue.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller changed the reference after the read, the exchange fails and the
            // loop reads again.
            if (atomicReference.compareAndSet(oldValue, mutator)) {
                oldValue?.job?.cancel(null)
                break
            }
        }
        return mutex.lock.withLock {
            try {
                mutateBlock()
            } finally {
                // The exchange clears the slot only while it still holds this mutator, so a newer
                // mutator that replaced it stays registered.
                atomicReference.compareAndSet(mutator, null)
            }
        }
    }
}
