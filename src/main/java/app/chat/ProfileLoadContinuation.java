package app.chat;

import app.serializers.AccountModel;
import pb.ContinuationImpl;

/** Continuation scaffold for {@link TokenRefresher#refreshAndStore}. */
public final class ProfileLoadContinuation extends ContinuationImpl {
    public final TokenRefresher tokenRefresher;
    public AccountModel flow;
    public Object result;
    public int labelState;

    public ProfileLoadContinuation(TokenRefresher tokenRefresher, ContinuationImpl completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Keeps the value delivered on resumption for refreshAndStore to read back.
        this.result = value;
        // The sign bit marks a resumption; the low bits keep the step reached.
        this.labelState |= Integer.MIN_VALUE;
        return tokenRefresher.refreshAndStore(null, this);
    }
}
