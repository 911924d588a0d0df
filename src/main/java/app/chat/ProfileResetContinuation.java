/*
 * Tracks a suspended TokenRefresher.refreshByRequest call; each resume stores the value and calls
 * refreshByRequest again with itself, and the set top bit tells it to resume.
 */
package app.chat;


/** Continuation scaffold for {@link TokenRefresher#refreshByRequest}. */
public final class ProfileResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TokenRefresher tokenRefresher;
    public Object result;
    public int labelState;

    public ProfileResetContinuation(TokenRefresher tokenRefresher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The low bits keep the label; for example, 3 becomes 0x80000003.
        this.labelState |= Integer.MIN_VALUE;
        return tokenRefresher.refreshByRequest(null, this);
    }
}
