package app.flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthRemoteSource#requestFirebaseLogin}.
 */
public final class RequestAuthLoginWithLAltContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRemoteSource owner;

    public RequestAuthLoginWithLAltContinuation(AuthRemoteSource authRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume and leaves the low bits of label as the state number, so
        // requestFirebaseLogin continues mid-way.
        this.label |= Integer.MIN_VALUE;
        return owner.requestFirebaseLogin(null, this);
    }
}
