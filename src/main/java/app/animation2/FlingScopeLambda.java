/*
 * Suspend lambda that starts a fling with a fixed duration on the FetchByKeyContinuation of the
 * BuildDeviceInfoContinuation it receives. create copies durationNanos into a new instance that
 * holds the receiver in value, and invoke builds that instance and runs its body at once.
 */
package app.animation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlingScopeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final long durationNanos;

    public FlingScopeLambda(long l, Continuation continuation) {
        super(2, continuation);
        this.durationNanos = l;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        FlingScopeLambda lambda = new FlingScopeLambda(this.durationNanos, continuation);
        lambda.value = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument of any other type throws ClassCastException.
        FlingScopeLambda lambda = (FlingScopeLambda) this.create((BuildDeviceInfoContinuation) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(object);
        FetchByKeyContinuation host = ((BuildDeviceInfoContinuation) this.value).continuation;
        // Uses the host's current key with durationNanos and a fixed last argument of 1.
        FetchByKeyContinuation.initFling(host, host.key, this.durationNanos, 1);
        return Unit.INSTANCE;
    }
}
