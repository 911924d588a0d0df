package app.chat.remote;

import suspending.ContinuationImpl;

/**
 * Resume state for ChatApi.getUnreadTicketCount. It holds the label and the last resumed result
 * between suspensions.
 */
public final class UnreadTicketCountContinuation extends ContinuationImpl {

    public int label;

    public final ChatApi owner;

    public Object result;

    public UnreadTicketCountContinuation(ChatApi owner , ContinuationImpl completion) {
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
