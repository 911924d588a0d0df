/*
 * Keeps the host and event of AnimationHost.reset across suspension; each resume stores the
 * result, sets the sign bit of state and calls reset again with a null second argument and itself.
 */
package app.animation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public AnimationHost savedHost;
    public ResetEvent savedEvent;
    public Object result;
    public int state;
    public final AnimationHost scope;

    public ResetContinuation(AnimationHost animationHost, ContinuationImpl continuation) {
        super(continuation);
        this.scope = animationHost;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return AnimationHost.reset(this.scope, null, this);
    }
}
