/*
 * Tracks a suspended ChatRepository2.fetchDetails call; each resume stores the value in result and
 * calls fetchDetails again with itself as the only argument.
 */
package app.chat;


/** Continuation scaffold for {@link ChatRepository2#fetchDetails}. */
public final class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChatRepository2 repository;
    public Object result;
    public int labelState;

    public TokenContinuation(ChatRepository2 repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks a resume.
        this.labelState |= Integer.MIN_VALUE;
        return repository.fetchDetails(this);
    }
}
