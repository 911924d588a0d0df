/*
 * Keeps the suspended state of ChatApi.sendFileInChat. On resume it stores the result, marks the
 * label and re-enters sendFileInChat on the same owner, passing 0L, nulls and this continuation.
 */
package app.chat.remote;


public final class SendFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final ChatApi owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.sendFileInChat( 0L , null , null , null , null , this);
    }

    public SendFileContinuation(ChatApi owner , kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
