/*
 * Keeps the scope and block of MoreSeenUiState.dragStart across suspension; each resume stores the
 * result, sets the sign bit of state and re-enters dragStart with null, 0 and null.
 */
package app.animation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public touch.G_2 scope;
    public kotlin.jvm.functions.Function1 block;
    public int state;
    public Object savedResult;

    public ScopeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.savedResult = object;
        this.state |= Integer.MIN_VALUE;
        return MoreSeenUiState.dragStart(null, 0L, null, this);
    }
}
