/*
 * Continuation state for a suspended CharsetReadCollector.emit: invokeSuspend records the resume
 * result, sets the sign bit of resultState and calls emit again with a null value and this object
 * as continuation.
 */
package app.io.reader;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadLoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector flow;
    public Object result;
    public int resultState;
    public final CharsetReadCollector collector;

    public ReadLoopContinuation(CharsetReadCollector charsetReadCollector, Continuation continuation) {
        super(continuation);
        this.collector = charsetReadCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation) this);
    }
}
