/*
 * Keeps a timestamp of FlingScope.fling across suspension; each resume stores the result, sets the
 * sign bit of state and calls fling on its owner with two zero values and itself.
 */
package app.animation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public long savedTimestamp;
    public Object savedResult;
    public int state;
    public final FlingScope owner;

    public TimestampContinuation(FlingScope flingScope, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flingScope;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.savedResult = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fling(0L, 0L, this);
    }
}
