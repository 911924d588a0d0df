/*
 * Makes sure a continuation is resumed only once, and settles the race between the resuming side
 * and the suspending side. Both sides use one volatile result field, changed only by
 * compare-and-set after construction. The field starts UNDECIDED, and whichever side acts first
 * decides the outcome. If resumeWith comes first, the value is stored for getOrThrowResult to
 * return directly. If getOrThrowResult comes first, it stores COROUTINE_SUSPENDED; resumeWith then
 * marks RESUMED and forwards the value to delegate. Context and caller frame come from delegate.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result.Failure;

/** kotlin.coroutines.Continuation, которую можно возобновить только один раз (состояния из kotlin.coroutines.intrinsics.CoroutineSingletons). */
public final class SafeContinuation implements kotlin.coroutines.Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    public final kotlin.coroutines.Continuation delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the stored outcome, which may be a
     * kotlin.Result.Failure.
     */
    private volatile Object result;
    /**
     * Gives atomic compare-and-set on the volatile result field without a separate AtomicReference
     * object per instance.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public SafeContinuation(kotlin.coroutines.Continuation delegate, kotlin.coroutines.intrinsics.CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public SafeContinuation(kotlin.coroutines.Continuation delegate) {
        this(delegate, kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED);
    }

    /**
     * This is called by the suspending side. If nothing is stored yet, it claims
     * COROUTINE_SUSPENDED so that a later resumeWith forwards to delegate. A stored value is
     * returned directly, and a stored Failure is thrown.
     */
    public final Object getOrThrowResult() {
        Object r = this.result;
        if (r == kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED) {
            // A failed compare-and-set means another thread stored something first; the loop
            // rereads and leaves as soon as the field is no longer UNDECIDED, so the checks below
            // handle that value.
            do {
                if (RESULT_UPDATER.compareAndSet(this, kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED, kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)) {
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                r = this.result;
            } while (r == kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED);
        }
        // RESUMED means the value was already forwarded to delegate, so this side still reports
        // COROUTINE_SUSPENDED and never returns the value itself.
        if (r == kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED) {
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A failure is rethrown through sneakyThrow, so checked exceptions pass without a throws
        // clause; any other stored value is returned as is.
        if (r instanceof Failure) {
            throw sneakyThrow(((Failure) r).exception);
        }
        return r;
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        kotlin.coroutines.Continuation d = this.delegate;
        return (d instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame frame) ? frame : null;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object r = this.result;
            // The resume came before the suspending side looked, so the value is parked in result
            // for getOrThrowResult to return directly, and delegate is not called.
            if (r == kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED, result)) {
                        return;
                    }
                } while (updater.get(this) == kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED);
            } else {
                // Any state other than COROUTINE_SUSPENDED means a value is already stored or
                // forwarded, so a second resume fails here.
                if (r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    // Moving to RESUMED before calling delegate lets only one caller forward the
                    // value. If the compare-and-set fails, the outer loop rereads the state.
                    if (updater.compareAndSet(this, kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED, kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                } while (updater.get(this) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED);
            }
        }
    }

    // No stack trace element of its own, as in kotlin's SafeContinuation.
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Бросает исключение любого типа без объявления throws.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
