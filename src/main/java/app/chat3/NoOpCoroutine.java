package app.chat3;

import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import pb.SuspendLambda;
import Q8.Result;
import qd.ResultKt;
import yb.Function2;

/**
 * Suspend block that receives a Result and completes without using it.
 */
public final class NoOpCoroutine extends SuspendLambda implements Function2 {

    public NoOpCoroutine(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Always rebuilt with arity 2, whatever arity the original was constructed with.
        return new NoOpCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        NoOpCoroutine coroutine = (NoOpCoroutine) create((Result) param1, (Continuation2) param2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown; otherwise this returns Unit.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
