/*
 * Tracks a suspended Repository.fetchConfig call; on resume it stores the value in result and
 * calls fetchConfig again with itself.
 */
package app.chat;


/** Continuation scaffold for {@link Repository#fetchConfig}. */
public final class VoiceStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Repository repository;
    public Object result;
    public int labelState;

    public VoiceStartContinuation(Repository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the call as a resume and keeps the label bits.
        this.labelState |= Integer.MIN_VALUE;
        return repository.fetchConfig(this);
    }
}
