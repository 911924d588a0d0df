/*
 * Keeps the host of AnimationHost.restore across suspension; each resume stores the result, sets
 * the sign bit of state and calls restore again with the scope and itself.
 */
package app.animation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public AnimationHost savedHost;
    public Object result;
    public int state;
    public final AnimationHost scope;

    public StateContinuation(AnimationHost animationHost, ContinuationImpl continuation) {
        super(continuation);
        this.scope = animationHost;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return AnimationHost.restore(this.scope, this);
    }
}
