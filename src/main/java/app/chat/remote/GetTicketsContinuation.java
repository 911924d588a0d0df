/*
 * Keeps the suspended state of ChatApi.getTickets. On resume it stores the result, marks the label
 * and re-enters getTickets on the same owner, passing zeros and this continuation.
 */
package app.chat.remote;


public final class GetTicketsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public final ChatApi owner;

    public Object result;

    public GetTicketsContinuation(ChatApi owner , kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.getTickets( 0 , 0 , this);
    }
}
