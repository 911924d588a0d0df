/*
 * Suspend predicate that returns true for a non-null argument and false for null, without
 * suspending. create builds a fresh instance with arity 2 and stores the argument in value for
 * invokeSuspend to test.
 */
package app.io.reader;

import kotlin.coroutines.Continuation;

public final class DataAvailablePredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final DataAvailablePredicate dataAvailablePredicate = new DataAvailablePredicate(2, completion);
        dataAvailablePredicate.value = value;
        return dataAvailablePredicate;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((DataAvailablePredicate) create(p1, (Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        return this.value != null;
    }

    /**
     * Arity and completion go straight to SuspendLambda; create always passes 2.
     */
    public DataAvailablePredicate(int arity, Continuation completion) {
        super(arity, completion);
    }
}
