/*
 * Suspend lambda that takes a Result and does nothing with it: its body only rethrows a failed
 * resume value and returns Unit. No state is read or written, and create drops the Result passed
 * to invoke.
 */
package app.profile5;

import app.result.Result;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;

public final class ReportNoopHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The caller supplies the arity here, but create always builds the next instance with 2.
     */
    public ReportNoopHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportNoopHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportNoopHandler) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
