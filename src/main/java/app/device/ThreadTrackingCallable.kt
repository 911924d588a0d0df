/*
 * Runs a block as a Callable, first storing the current thread in the shared AtomicReference and,
 * when tracking is on, setting ThreadMarker.marked for that thread.
 */
package app.device

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

class ThreadTrackingCallable<T>(
    private val trackThreadLocal: Boolean,
    private val threadHolder: AtomicReference<Thread>,
    private val block: () -> T,
) : Callable<T?> {
    override fun call(): T? {
        // Marks the running thread while the block runs; the mark is always cleared afterwards
        if (trackThreadLocal) {
            ThreadMarker.marked.set(true)
        }
        // The holder is set even with tracking off, and is not cleared after the block finishes.
        threadHolder.set(Thread.currentThread())
        val result =
            try {
                block()
            } catch (e: Throwable) {
                ThreadMarker.marked.remove()
                throw e
            }
        ThreadMarker.marked.remove()
        return result
    }
}
