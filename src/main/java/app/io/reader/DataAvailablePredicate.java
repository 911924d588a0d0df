package app.io.reader;

import app.coroutines.Continuation2;
import app.coroutines.impl.SuspendLambda;
import coroutine2.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import app.support.ResultKt;

/**
 * A suspend predicate that is true only when the received value is non-null. Unlike
 * ChannelHasDataCheck, it reads no channel.
 */
public final class DataAvailablePredicate extends SuspendLambda implements Function2 {
    public Object value;

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Arity 2 matches invoke's two parameters: the value and the completion.
        final DataAvailablePredicate dataAvailablePredicate = new DataAvailablePredicate(2, completion);
        dataAvailablePredicate.value = value;
        return dataAvailablePredicate;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((DataAvailablePredicate) create(p1, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // This never suspends, and null gives false.
        return this.value != null;
    }

    public DataAvailablePredicate(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
