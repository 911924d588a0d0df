/*
 * Wraps a provider so the first value it yields is stored and handed to every later caller. The
 * wrap method builds the wrapper with a sentinel in place of the value. The get method fills that
 * value under the object's lock and then clears the delegate.
 */
package di.scoped;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * Sentinel meaning nothing is stored yet; being a distinct object, it lets a stored null count
     * as a real value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile SingletonProvider delegate;
    public volatile Object instance;

    public static Provider wrap(SingletonProvider singletonProvider) {
        if ((Object) singletonProvider instanceof ScopedProvider) {
            return singletonProvider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        // Must be set before any get: the field default null would match no sentinel check and be
        // returned as if stored.
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = singletonProvider;
        return scopedProvider;
    }

    // Double-checked locking: the delegate is asked only once, then dropped
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Fast path: once filled, a single volatile read returns the value with no locking.
        if (result == uninitialized) {
            synchronized (this) {
                // Read again under the lock, since another thread may have stored the value
                // between the first read and taking the monitor.
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // The monitor is reentrant, so delegate.get may have re-entered this method on
                    // the same thread and stored a value; a different object is rejected, the
                    // identical one accepted.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Safe to drop: instance no longer equals the sentinel, so the delegate is
                    // never read again.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
