/*
 * Sets the holder's loadFailedState back to null and then ends. It never suspends, and create
 * builds a fresh instance around the same holder for each run.
 */
package app.balance;

public final class ClearStateSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContentState $holder;

    public ClearStateSuspend(ContentState contentState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$holder = contentState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearStateSuspend(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // Null is the value the ContentState constructor gives loadFailedState, so this write
        // returns it to that starting value.
        this.$holder.loadFailedState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
