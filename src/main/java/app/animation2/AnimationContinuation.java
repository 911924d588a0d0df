/*
 * Carries the locals of ComposeRememberHelper.animateInternal across a suspension, with scope as
 * the helper to re-enter.
 */
package app.animation2;

import kotlin.Function;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public ComposeRememberHelper savedHelper;
    public Function savedCallback;
    public kotlin.jvm.functions.Function0 savedAction;
    public float savedValue;
    public Object result;
    public int state;
    public final ComposeRememberHelper scope;

    public AnimationContinuation(ComposeRememberHelper composeRememberHelper, ContinuationImpl continuation) {
        super(continuation);
        this.scope = composeRememberHelper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // On each resume it stores the result and sets the sign bit of state, then calls
        // animateInternal again with null arguments and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.scope.animateInternal(null, null, this);
    }
}
