package app.chat;

import pb.ContinuationImpl;

/** Continuation scaffold for {@link ChatRepository#destroy}. */
public final class AccountLoadContinuation extends ContinuationImpl {
    public final ChatRepository repository;
    public Object result;
    public int labelState;

    public AccountLoadContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resumed value for destroy to read back.
        this.result = value;
        // The sign bit marks a resumption; the low bits keep the step reached.
        this.labelState |= Integer.MIN_VALUE;
        return repository.destroy(this);
    }
}
