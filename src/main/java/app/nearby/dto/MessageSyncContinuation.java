/*
 * Holds resume state for MessageSyncWorker.fetch: the resumed result, labelBits and a timestamp
 * slot that this class never sets.
 */
package app.nearby.dto;

import app.activity.MessageSyncWorker;

public final class MessageSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final MessageSyncWorker this$0;
    public int labelBits;
    public Long timestamp;

    public MessageSyncContinuation(MessageSyncWorker messageSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messageSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= 0x80000000;
        // Resumption always re-enters fetch with false as its first argument and passes itself, so
        // fetch can read result and labelBits.
        return this.this$0.fetch(false, this);
    }
}
