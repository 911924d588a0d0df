/*
 * Keeps the suspended state of ChatApi.fetchResource. On resume it stores the result, marks the
 * label and re-enters fetchResource on the same owner, passing null and this continuation.
 */
package app.chat.remote;


public final class FetchResourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public final ChatApi owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchResource( null , this);
    }

    public FetchResourceContinuation(ChatApi owner , kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
