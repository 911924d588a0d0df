/*
 * Resume frame for ComponentEntry.fetch: it keeps the resumed result and calls fetch again with
 * itself.
 */
package app.ads.settings;


import app.remote.ComponentEntry;

public final class RemoteSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ComponentEntry this$0;

    public RemoteSourceContinuation(ComponentEntry componentEntry, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = componentEntry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set. The lower bits keep whatever fetch stored there.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
