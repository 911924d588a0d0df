/*
 * Continuation that re-enters RemoteSettingsSource.fetchSettings after a suspension. It stores the
 * resumed result, sets the sign bit of stateBits, and calls fetchSettings again with itself as the
 * continuation.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final RemoteSettingsSource owner;

    public ResumeContinuation(RemoteSettingsSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(this);
    }
}
