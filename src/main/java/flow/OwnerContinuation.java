/*
 * Holds saved state for resuming MessageFlow.step. invokeSuspend stores the result, sets the top
 * bit of label and calls step again with itself.
 */
package flow;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final MessageFlow this$0;

    public OwnerContinuation(MessageFlow messageflow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = messageflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.step(this);
    }
}
