package app.flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthRemoteSource#requestCheckCode}.
 */
public final class RequestBasicResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRemoteSource owner;

    public RequestBasicResponseContinuation(AuthRemoteSource authRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the state number in the low bits, flagging to
        // requestCheckCode that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return owner.requestCheckCode(null, this);
    }
}
