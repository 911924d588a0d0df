/*
 * Keeps the suspended state of ChatApi.postBody. On resume it stores the result, marks the label
 * and re-enters postBody on the same owner, passing null and this continuation.
 */
package app.chat.remote;


public final class PostBodyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChatApi owner;

    public int label;

    public Object result;

    public PostBodyContinuation(ChatApi owner , kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.postBody( null , this);
    }
}
