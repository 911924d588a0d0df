/*
 * Holds saved state for resuming Fetcher.fetch. invokeSuspend records the result, sets the top bit
 * of label and re-enters fetch with a null first argument and itself as the continuation.
 */
package flow;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public xa.c_2 P$0;
    public Object result;
    public int label;
    public final Fetcher this$0;

    public FetchContinuation(Fetcher fetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
