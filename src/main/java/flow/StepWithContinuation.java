/*
 * Holds saved state for resuming MessageFlow.stepWith, including a boolean, two objects and a
 * Mutex. invokeSuspend stores the result, sets the top bit of label and re-enters stepWith with a
 * null first argument.
 */
package flow;

public final class StepWithContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public Object result;
    public kotlinx.coroutines.sync.Mutex sink;
    public int label;
    public final MessageFlow this$0;

    public StepWithContinuation(MessageFlow messageflow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = messageflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stepWith(null, this);
    }
}
