/*
 * Keeps the suspended state of SyncController.onItemAccessed$android, including the retryCount and
 * pageIndex fields saved across suspension. On resume it re-enters that method with 0 and this
 * continuation.
 */
package app.paging;


public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final SyncController owner;
    public int retryCount;
    public int pageIndex;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.onItemAccessed$android(0, this);
    }
    public PageLoadContinuation(SyncController owner , kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
