/*
 * Continuation state for a suspended StickerFetcher.fetchPage call: invokeSuspend records the
 * resume result, sets the sign bit of resultState and calls fetchPage again with zero for both
 * numbers and this object as continuation.
 */
package app.session;

import kotlin.coroutines.Continuation;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public final StickerFetcher fetcher;

    public SessionContinuation(StickerFetcher stickerFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = stickerFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.fetcher.fetchPage(0L, 0L, (Continuation) this);
    }
}
