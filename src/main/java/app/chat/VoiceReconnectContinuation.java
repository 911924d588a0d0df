package app.chat;

import pb.ContinuationImpl;

/** Continuation scaffold for {@link Repository#fetchSummary}. */
public final class VoiceReconnectContinuation extends ContinuationImpl {
    public final Repository repository;
    public Object result;
    public int labelState;

    public VoiceReconnectContinuation(Repository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resumed value for fetchSummary to read back.
        this.result = value;
        // The sign bit marks a resumption; the low bits keep the step reached.
        this.labelState |= Integer.MIN_VALUE;
        return repository.fetchSummary(this);
    }
}
