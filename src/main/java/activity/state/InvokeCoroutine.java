/*
 * create and invoke give each start its own instance bound to the caller's continuation. The scope
 * argument is cast but otherwise ignored.
 */
package activity.state;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;

/**
 * Suspend wrapper that runs a plain kotlin.jvm.functions.Function0 once inside a coroutine. It never suspends, so
 * invokeSuspend finishes in a single step.
 */
public final class InvokeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 block;

    public InvokeCoroutine(kotlin.jvm.functions.Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy holds the same block reference, so any state inside the block is shared
        // between copies.
        return new InvokeCoroutine(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before block runs. An exception thrown by block leaves
        // invokeSuspend and fails the coroutine.
        kotlin.ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
