package app.flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthRemoteSource#requestGoogleLogin}.
 */
public final class RequestAuthLoginWithLContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRemoteSource owner;

    public RequestAuthLoginWithLContinuation(AuthRemoteSource authRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored before re-entry so requestGoogleLogin can read it from
        // this frame rather than from its parameters.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.requestGoogleLogin(null, this);
    }
}
