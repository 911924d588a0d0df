/*
 * A two-argument suspend lambda that never suspends. It returns true when the value it was created
 * with is non-null or the ByteReadChannel is closed for reading, and false otherwise.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import io.ktor.utils.io.ByteReadChannel;

public final class ReadableCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object value;

    public final ByteReadChannel channel;

    public ReadableCheckLambda( ByteReadChannel channel , Continuation continuation) {
        super(2 , continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReadableCheckLambda lambda = new ReadableCheckLambda(channel , completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value , Object completion) {
        return ((ReadableCheckLambda) create( value , (Continuation) completion ))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the check runs.
        kotlin.ResultKt.throwOnFailure(result);
        // For example, a null value with an open channel gives false, and a null value with a
        // closed channel gives true.
        return Boolean.valueOf(
                this.value != null || this.channel.isClosedForRead()
        );
    }
}
