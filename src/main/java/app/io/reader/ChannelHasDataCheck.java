package app.io.reader;

import io.ktor.utils.io.ByteReadChannel;
import app.coroutines.Continuation2;
import app.coroutines.impl.SuspendLambda;
import coroutine2.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import app.support.ResultKt;

/**
 * A two-argument suspend predicate. It is true when the received value is non-null, otherwise it
 * gives whatever channel.e() reports.
 */
public final class ChannelHasDataCheck extends SuspendLambda implements Function2 {
    public Object value;
    public final ByteReadChannel channel;

    public ChannelHasDataCheck(ByteReadChannel byteReadChannel, Continuation2 continuation) {
        super(2, continuation);
        this.channel = byteReadChannel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        final ChannelHasDataCheck channelHasDataCheck = new ChannelHasDataCheck(this.channel, completion);
        channelHasDataCheck.value = value;
        return channelHasDataCheck;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        // Each call builds a fresh copy, so the received value is never shared between
        // invocations.
        return ((ChannelHasDataCheck) create(p1, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // This never suspends. channel.e() is consulted only when value is null.
        return this.value != null || this.channel.e();
    }
}
