/*
 * Tracks a suspended ChatRepository.updateFcmToken call; the flow field can keep an UpdateFcmBody
 * across the suspension, and each resume stores the value in result before re-entering
 * updateFcmToken.
 */
package app.chat;

import app.model3.UpdateFcmBody;

/** Continuation for {@link ChatRepository#updateFcmToken}. */
public final class AccountLogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChatRepository repository;

    public UpdateFcmBody flow;
    public int labelState;

    public Object result;
    public AccountLogoutContinuation(ChatRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR only sets the top bit, so the label's low bits stay readable.
        this.labelState |= Integer.MIN_VALUE;
        return repository.updateFcmToken(
                null,
                this);
    }
}
