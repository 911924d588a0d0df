/*
 * Tracks a suspended TokenRefresher.updateTokenState call; on resume it saves the value and
 * re-enters updateTokenState with itself so the call can go on from its saved label.
 */
package app.chat;


/** Continuation scaffold for {@link TokenRefresher#updateTokenState}. */
public final class ProfileClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TokenRefresher tokenRefresher;
    public Object result;
    public int labelState;

    public ProfileClearContinuation(TokenRefresher tokenRefresher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the re-entry as a resume.
        this.labelState |= Integer.MIN_VALUE;
        return tokenRefresher.updateTokenState(null, this);
    }
}
