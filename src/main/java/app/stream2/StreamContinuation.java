/*
 * Keeps the result, label and step of a suspended StreamSource.collect call between resumptions.
 */
package app.stream2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.steps.StreamStep;

/** Continuation для collect. */
public final class StreamContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StreamStep step;
    public final StreamSource source;

    public StreamContinuation(StreamSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells collect it is being resumed with this object rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
