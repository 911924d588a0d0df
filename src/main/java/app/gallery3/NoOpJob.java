/*
 * Coroutine body that accepts a Result and does nothing with it beyond calling qd.j_2.H on the
 * resume value and returning Unit. create ignores the value it is given and builds a new instance
 * with arity 2 around the continuation. This makes it usable wherever a per-emission action is
 * required but no reaction is wanted.
 */
package app.gallery3;

import app.result.Result;

public final class NoOpJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NoOpJob(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        NoOpJob job = (NoOpJob) create((Result) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        return kotlin.Unit.INSTANCE;
    }

    public NoOpJob(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
