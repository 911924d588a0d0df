/*
 * The two constructors give the same fields unrelated roles. The first builds an observable holder
 * from a lock, an observer-to-entry map, a copy-on-write entry set and an atomic current state.
 * The second holds a chain node, an offset and two element vectors for comparing items.
 * areItemsTheSame works only on the second kind of instance, while result, addListener and
 * removeListener work only on the first. Calling a member on the wrong kind of instance fails its
 * casts.
 */
package app.concurrent

import app.collection.ElementVector
import app.futures.CompletedFuture
import androidx.camera.core.impl.utils.futures.Futures as FutureHelpers
import app.modifier.ElementMatching
import app.modifier.ModifierElement
import app.modifier.ModifierNode
import app.node.ElementChain
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class ObservableHolder : Observable {
    /**
     * The fields are typed Any because their content depends on which constructor ran.
     */
    var lock: Any
    var offset: Int
    var enabled: Boolean
    var observers: Any
    val listeners: Any
    var state: Any

    constructor(initialState: StateValue) {
        lock = Any()
        offset = 0
        enabled = false
        observers = HashMap<Observer<Any?>, ListenerEntry>()
        listeners = CopyOnWriteArraySet<ListenerEntry>()
        state = AtomicReference<Any?>(initialState)
    }

    constructor(
        chain: ElementChain,
        node: ModifierNode,
        offset: Int,
        before: ElementVector,
        after: ElementVector,
        enabled: Boolean,
    ) {
        this.listeners = chain
        this.lock = node
        this.offset = offset
        this.state = before
        this.observers = after
        this.enabled = enabled
    }


    fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean {
        // Both indices are shifted by offset. For example, with offset 2, oldIndex 0 reads
        // items[2] of the old vector.
        val before = (state as ElementVector).items[oldIndex + offset] as ModifierElement
        val after = (observers as ElementVector).items[offset + newIndex] as ModifierElement
        return before == after || ElementMatching.sameKind(before, after)
    }


    val result: CompletedFuture
        get() {
            val obj = (state as AtomicReference<Any?>).get()
            // A FailedState yields CompletedFuture(null, 1). Any other value, null included, is
            // wrapped in an immediate future.
            return when (obj) {
                is FailedState -> CompletedFuture(null, 1)
                else -> FutureHelpers.immediateFuture(obj)
            }
        }


    override fun removeListener(observer: Observer<Any?>) {
        synchronized(lock) {
            // An unregistered observer returns here with nothing changed.
            val wrapper = (observers as HashMap<Observer<Any?>, ListenerEntry>).remove(observer) ?: return
            wrapper.active.set(false)
            (listeners as CopyOnWriteArraySet<ListenerEntry>).remove(wrapper)
        }
    }


    override fun addListener(executor: Executor, observer: Observer<Any?>) {
        val outerExecutor = synchronized(lock) {
            val map = observers as HashMap<Observer<Any?>, ListenerEntry>
            val set = listeners as CopyOnWriteArraySet<ListenerEntry>
            // Registering the same observer again deactivates and drops its old entry, so each
            // observer has at most one entry.
            val wrapper = map.remove(observer)
            if (wrapper != null) {
                wrapper.active.set(false)
                set.remove(wrapper)
            }
            // The entry shares the same AtomicReference that result reads.
            val entry = ListenerEntry(state as AtomicReference<Any?>, executor, observer)
            map.put(observer, entry)
            set.add(entry)
            entry
        }
        // The entry is dispatched after the lock is released.
        outerExecutor.dispatch(0)
    }

}
