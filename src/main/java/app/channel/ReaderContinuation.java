/*
 * Keeps the state of a suspended QueryMapper.map call: the resume result, the label, a
 * FlowCollector and the mapper itself. This lets invokeSuspend re-enter map on that same mapper.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector scope;
    public final QueryMapper block;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return block.map(null, this);
    }

    public ReaderContinuation(QueryMapper block, Continuation completion) {
        super(completion);
        this.block = block;
    }
}
