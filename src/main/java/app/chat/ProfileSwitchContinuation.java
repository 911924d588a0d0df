/*
 * Tracks a suspended TokenRefresher.refreshByResponse call; flow can keep an AccountModel across
 * the suspension, and every resume records the value and re-enters refreshByResponse with itself.
 */
package app.chat;

import app.serializers.AccountModel;

/** Continuation scaffold for {@link TokenRefresher#refreshByResponse}. */
public final class ProfileSwitchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TokenRefresher tokenRefresher;
    public AccountModel flow;
    public Object result;
    public int labelState;

    public ProfileSwitchContinuation(TokenRefresher tokenRefresher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Label 2 becomes 0x80000002, which tells the method to resume.
        this.labelState |= Integer.MIN_VALUE;
        return tokenRefresher.refreshByResponse(null, this);
    }
}
