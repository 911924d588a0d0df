package app.flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthRemoteSource#requestSendCode}.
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
        // requestSendCode continues from.
        this.label |= Integer.MIN_VALUE;
        return owner.requestSendCode(null, this);
    }
}
