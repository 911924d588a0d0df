package app.channel;

import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import functions.Function2;
import io.ktor.utils.io.ByteReadChannel;
import results.ResultKt;
import suspending.SuspendLambda;

/**
 * Two-argument suspend predicate over a channel. It is recreated for each call with the supplied
 * value.
 */
public final class ReadableCheckLambda extends SuspendLambda implements Function2 {

    public Object value;

    public final ByteReadChannel channel;

    public ReadableCheckLambda( ByteReadChannel channel , Continuation2 continuation) {
        super(2 , continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ReadableCheckLambda lambda = new ReadableCheckLambda(channel , completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value , Object completion) {
        return ((ReadableCheckLambda) create( value , (Continuation2) completion ))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any check runs.
        ResultKt.throwOnFailure(result);
        // True when a value was supplied. The channel is queried through e() only when the value
        // is null.
        return Boolean.valueOf(
                this.value != null || this.channel.e()
        );
    }
}
