/*
 * Continuation state for a suspended ByteChannel.emit: invokeSuspend records the resume result,
 * sets the sign bit of resultState and calls emit again with a null value and this object as
 * continuation.
 */
package app.io.reader;

import app.channel.ByteChannel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector flow;
    public Object result;
    public int resultState;
    public final ByteChannel channel;

    public ReadStepContinuation(ByteChannel byteChannel, Continuation continuation) {
        super(continuation);
        this.channel = byteChannel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.channel.emit(null, (Continuation) this);
    }
}
