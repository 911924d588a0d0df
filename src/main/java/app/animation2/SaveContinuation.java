/*
 * Keeps the host, event and interaction of AnimationHost.save across suspension; each resume
 * stores the result, sets the sign bit of state and calls save again with a null second argument
 * and itself.
 */
package app.animation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public AnimationHost savedHost;
    public SaveEvent savedEvent;
    public e0.b_2 savedInteraction;
    public Object result;
    public int state;
    public final AnimationHost scope;

    public SaveContinuation(AnimationHost animationHost, ContinuationImpl continuation) {
        super(continuation);
        this.scope = animationHost;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return AnimationHost.save(this.scope, null, this);
    }
}
