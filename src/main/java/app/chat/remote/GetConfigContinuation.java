/*
 * Keeps the suspended state of ChatApi.getConfig. On resume it stores the result, marks the label
 * and calls getConfig again on the same owner with this continuation.
 */
package app.chat.remote;


public final class GetConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChatApi owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.getConfig(this);
    }

    public GetConfigContinuation(ChatApi owner , kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
