/*
 * Tracks a suspended ChatRepository.editMessage call; on resume the delivered value goes into
 * resultValue before editMessage is re-entered with itself.
 */
package app.chat;


/** Continuation for {@link ChatRepository#editMessage}. */
public final class AccountUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChatRepository repository;
    public kotlin.jvm.functions.Function1 flow;
    public String accountId;
    public long timestamp;
    public Object request;
    public Object response;
    public Object result;
    public int labelState;

    /**
     * Receives the value delivered on each resume.
     */
    public Object resultValue;

    public AccountUpdateContinuation(ChatRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // Sets the resume bit before editMessage is re-entered; for example, label 1 becomes
        // 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return repository.editMessage(null, 0L, null, null, null, this);
    }
}
