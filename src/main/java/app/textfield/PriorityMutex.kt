package app.textfield

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Runs mutations one at a time by priority: [currentMutator] holds the running one (a newer one
 * of equal or higher priority cancels it), and its block runs under [lock].
 */
class PriorityMutex {
    val currentMutator: AtomicReference<Mutator?> = AtomicReference(null)
    val lock: Mutex = Mutex()
}
