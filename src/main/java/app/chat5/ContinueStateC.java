/*
 * Frame for a suspended MessageSyncWorker.applyState call that keeps the response and step label;
 * when resumed, it records the incoming value in extra and calls applyState again with false and
 * itself.
 */
package app.chat5;

import app.activity.MessageSyncWorker;
import app.result.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueStateC extends ContinuationImpl {

    public Result response;

    public Object extra;

    public Object value;
    public final MessageSyncWorker owner;
    public int label;


    public ContinueStateC(MessageSyncWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.extra = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyState(false, this);
    }
}
