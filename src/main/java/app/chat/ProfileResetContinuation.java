package app.chat;

import pb.ContinuationImpl;

/** Continuation scaffold for {@link TokenRefresher#refreshByRequest}. */
public final class ProfileResetContinuation extends ContinuationImpl {
    public final TokenRefresher tokenRefresher;
    public Object result;
    public int labelState;

    public ProfileResetContinuation(TokenRefresher tokenRefresher, ContinuationImpl completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resumed value for refreshByRequest to read back.
        this.result = value;
        // The sign bit marks a resumption; the low bits keep the step reached.
        this.labelState |= Integer.MIN_VALUE;
        return tokenRefresher.refreshByRequest(null, this);
    }
}
