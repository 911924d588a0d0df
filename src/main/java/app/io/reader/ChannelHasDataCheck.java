/*
 * Suspend predicate that reports true when its argument is non-null or the Ktor byte channel is
 * closed for reading, and false otherwise. create stores the argument for invokeSuspend, which
 * returns a boxed Boolean without suspending.
 */
package app.io.reader;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;

public final class ChannelHasDataCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ByteReadChannel channel;

    public ChannelHasDataCheck(ByteReadChannel byteReadChannel, Continuation continuation) {
        super(2, continuation);
        this.channel = byteReadChannel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ChannelHasDataCheck channelHasDataCheck = new ChannelHasDataCheck(this.channel, completion);
        channelHasDataCheck.value = value;
        return channelHasDataCheck;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((ChannelHasDataCheck) create(p1, (Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // For example, a null value on an open channel gives false, and a null value on a channel
        // closed for reading gives true.
        return this.value != null || this.channel.isClosedForRead();
    }
}
