package app.flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthRemoteSource#requestBasicResponseWithSdG}.
 */
public final class RequestBasicResponseWithSdGContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRemoteSource owner;

    public RequestBasicResponseWithSdGContinuation(AuthRemoteSource authRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the low bits still hold the state number
        // requestBasicResponseWithSdG continues from.
        this.label |= Integer.MIN_VALUE;
        return owner.requestBasicResponseWithSdG(null, this);
    }
}
