/*
 * Keeps the suspended state of ChatApi.getUnreadTicketCount. On resume it stores the result, marks
 * the label and calls getUnreadTicketCount again on the same owner with this continuation.
 */
package app.chat.remote;


public final class UnreadTicketCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public final ChatApi owner;

    public Object result;

    public UnreadTicketCountContinuation(ChatApi owner , kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.getUnreadTicketCount(this);
    }
}
