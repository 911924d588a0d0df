/*
 * Tracks a suspended ChatRepository.loadChatDetails call; profileA, profileB and callback are
 * fields that call can fill before suspending. Each resume saves the value in result before
 * loadChatDetails is re-entered with itself.
 */
package app.chat;

import chat.message.dto.MessageDto;

/** Continuation for {@link ChatRepository#loadChatDetails}. */
public final class ProfileMergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChatRepository repository;
    public Object profileA;
    public Object profileB;
    public MessageDto callback;
    public Object result;
    public int labelState;

    public ProfileMergeContinuation(ChatRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the resume bit before re-entry.
        this.labelState |= Integer.MIN_VALUE;
        return repository.loadChatDetails(
                null,
                null,
                this);
    }
}
