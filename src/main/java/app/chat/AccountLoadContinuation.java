/*
 * Tracks a suspended ChatRepository.destroy call; on resume it saves the delivered value and
 * re-enters destroy with itself as the continuation.
 */
package app.chat;


/** Continuation scaffold for {@link ChatRepository#destroy}. */
public final class AccountLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChatRepository repository;
    public Object result;
    public int labelState;

    public AccountLoadContinuation(ChatRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Label 1 becomes 0x80000001 here, which marks the re-entry as a resume.
        this.labelState |= Integer.MIN_VALUE;
        return repository.destroy(this);
    }
}
