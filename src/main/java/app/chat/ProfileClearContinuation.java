package app.chat;

import pb.ContinuationImpl;

/** Continuation scaffold for {@link TokenRefresher#updateTokenState}. */
public final class ProfileClearContinuation extends ContinuationImpl {
    public final TokenRefresher tokenRefresher;
    public Object result;
    public int labelState;

    public ProfileClearContinuation(TokenRefresher tokenRefresher, ContinuationImpl completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the resumed value for updateTokenState to read back.
        this.result = value;
        // The sign bit marks a resumption; the low bits keep the step reached.
        this.labelState |= Integer.MIN_VALUE;
        return tokenRefresher.updateTokenState(null, this);
    }
}
