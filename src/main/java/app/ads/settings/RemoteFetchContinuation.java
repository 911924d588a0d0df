/*
 * Resume frame for MappingCollector.emit: it stores the resumed result and re-enters emit with
 * itself as the continuation.
 */
package app.ads.settings;

import kotlin.coroutines.Continuation;


import app.profile.MappingCollector;

public final class RemoteFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public RemoteFetchContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value is passed as null, so on re-entry emit has only this frame's fields to go on.
        return this.this$0.emit(null, this);
    }
}
