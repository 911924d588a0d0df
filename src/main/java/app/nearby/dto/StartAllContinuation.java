/*
 * Holds the resume state of a suspended MessageSyncWorker.startAll call.
 */
package app.nearby.dto;

import app.activity.MessageSyncWorker;

public final class StartAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public final MessageSyncWorker this$0;
    public int labelBits;

    public StartAllContinuation(MessageSyncWorker messageSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messageSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= 0x80000000;
        // On resume this stores the result in value and calls startAll again with itself, so
        // startAll continues from the saved labelBits.
        return this.this$0.startAll(this);
    }
}
