package app.profile5;

import results.Result;
import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import suspending.SuspendLambda;
import failure.ResultKt;
import functions.Function2;

/**
 * Accepts a Result and ignores it. The only effect is a rethrow when resumed with a failure.
 */
public final class ReportNoopHandler extends SuspendLambda implements Function2 {
    public ReportNoopHandler(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The arity is fixed at 2 here, whatever the original instance was built with.
        return new ReportNoopHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportNoopHandler) create((Result) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
