/*
 * A suspend lambda with the two-argument Result-and-Continuation shape whose body only rethrows a
 * failed resume result and then returns Unit.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.result.Result;

public final class NoOpCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public NoOpCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The arity given to the public constructor is not reused: copies are always made with
        // arity 2.
        return new NoOpCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The first argument must be a Result or null, or the cast throws; beyond that its value
        // is unused.
        NoOpCoroutine coroutine = (NoOpCoroutine) create((Result) param1, (Continuation) param2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
