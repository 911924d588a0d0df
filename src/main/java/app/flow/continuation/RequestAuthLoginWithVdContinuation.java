package app.flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthRemoteSource#requestResetPassword}.
 */
public final class RequestAuthLoginWithVdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRemoteSource owner;

    public RequestAuthLoginWithVdContinuation(AuthRemoteSource authRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters requestResetPassword with this object, so it picks up from the stored label
        // and result rather than starting again.
        return owner.requestResetPassword(null, this);
    }
}
