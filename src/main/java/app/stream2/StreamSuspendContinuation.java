/*
 * Keeps the state of a suspended StreamSource.process call across resumptions, including its
 * context, timestamp and step.
 */
package app.stream2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.CoroutineContextElement;
import app.steps.StreamStep;
import date.StreamTimestamp;

/** Continuation для process. */
public final class StreamSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CoroutineContextElement context;
    public StreamTimestamp timestamp;
    public StreamStep step;
    public final StreamSource source;

    public StreamSuspendContinuation(StreamSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // process gets nulls for its other arguments plus this continuation, and the sign bit on
        // label marks the call as a resumption.
        return source.process(null, null, null, null, this);
    }
}
