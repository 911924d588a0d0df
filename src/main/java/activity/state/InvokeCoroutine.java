package activity.state;

import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import coroutines.CoroutineScope;
import functions.Function0;
import functions.Function2;
import result.ResultKt;
import suspend.SuspendLambda;

/**
 * Suspend wrapper that runs a plain Function0 once inside a coroutine. It never suspends, so
 * invokeSuspend finishes in a single step.
 */
public final class InvokeCoroutine extends SuspendLambda implements Function2 {
    public final Function0 block;

    public InvokeCoroutine(Function0 block, Continuation2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each create builds a fresh instance that shares the same block.
        return new InvokeCoroutine(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before block runs.
        ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
