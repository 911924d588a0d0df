package app.ads.settings;

import app.coroutines.Continuation2;

import app.coroutines.impl.ContinuationImpl;

import app.profile.MappingCollector;

public final class RemoteFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public RemoteFetchContinuation(MappingCollector mappingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so emit reuses this continuation instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
