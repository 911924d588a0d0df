package app.channel;

import app.coroutines.Continuation2;
import flows.Collector;
import suspending.ContinuationImpl;

/**
 * Holds the state of a suspended QueryMapper.map call. Label and result carry the resume point and
 * the value it was resumed with.
 */
public final class ReaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Collector scope;
    public final QueryMapper block;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return block.map(null, this);
    }

    public ReaderContinuation(QueryMapper block, Continuation2 completion) {
        super(completion);
        this.block = block;
    }
}
