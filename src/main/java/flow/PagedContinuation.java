/*
 * Holds saved state for resuming Fetcher.fetchAll. invokeSuspend records the result, sets the top
 * bit of label and re-enters fetchAll with a null first argument.
 */
package flow;

public final class PagedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Fetcher this$0;

    public PagedContinuation(Fetcher fetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAll(null, this);
    }
}
