/*
 * Saves the frame of AuthRemoteSource.requestRefreshToken across a suspension; on resume it stores
 * the value and re-enters that method with this object.
 */
package app.flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthRemoteSource#requestRefreshToken}.
 */
public final class RequestRefreshTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRemoteSource owner;

    public RequestRefreshTokenContinuation(AuthRemoteSource authRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the low bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return owner.requestRefreshToken(null, this);
    }
}
