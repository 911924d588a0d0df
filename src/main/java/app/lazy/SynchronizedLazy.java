/*
 * Computes a value from initializer on the first getValue and caches it in b, which starts as
 * UNINITIALIZED_VALUE. Threads race with compare-and-set: several may run the initializer, but
 * only the first to publish wins, and every caller returns that published value. The winner then
 * clears initializer.
 */
package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");
    public volatile kotlin.jvm.functions.Function0 initializer;
    // Cached value; accessed by name through VALUE_UPDATER.
    public volatile Object b = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public final Object getValue() {
        // Fast path: once a value is set, it is returned without touching the initializer.
        Object obj = this.b;
        Object reflectionFactory = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (obj != reflectionFactory) {
            return obj;
        }
        kotlin.jvm.functions.Function0 function0 = this.initializer;
        // A null initializer skips computing, and getValue then returns whatever b holds.
        if (function0 != null) {
            Object invoke = function0.invoke();
            // Publish the computed value only if no other thread has done so yet.
            do {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
                // The swap succeeds only while b still holds the marker. A thread that loses loops
                // until it sees another value and returns that value.
                if (atomicReferenceFieldUpdater.compareAndSet(this, reflectionFactory, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (VALUE_UPDATER.get(this) == reflectionFactory);
        }
        // Reached when another thread published first, or when there was no initializer to run.
        return this.b;
    }

    @Override
    public final boolean isInitialized() {
        return this.b != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // toString never starts a computation, because it calls getValue only after a value is
        // set.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
