package app.session;

import app.coroutines.Continuation2;
import app.coroutines.impl.ContinuationImpl;

/**
 * Holds the saved state of a suspended StickerFetcher.fetchPage call.
 */
public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final StickerFetcher fetcher;

    public SessionContinuation(StickerFetcher stickerFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = stickerFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume before fetchPage is re-entered with this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.fetcher.fetchPage(0L, 0L, (Continuation2) this);
    }
}
