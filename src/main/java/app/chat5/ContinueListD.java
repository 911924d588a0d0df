/*
 * Keeps the state of a suspended MessageSyncWorker.syncMessages call, namely the item list and the
 * step label. When resumed, it stores the result and calls syncMessages again with itself.
 */
package app.chat5;

import app.activity.MessageSyncWorker;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueListD extends ContinuationImpl {

    public Object value;

    public List items;
    public final MessageSyncWorker owner;
    public int label;


    public ContinueListD(MessageSyncWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncMessages(this);
    }
}
