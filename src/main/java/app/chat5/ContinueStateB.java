/*
 * Holds the request and step label of a suspended MessageSyncWorker.fetch call; when resumed, it
 * stores the result and re-enters fetch with this frame.
 */
package app.chat5;

import app.activity.MessageSyncWorker;
import app.result.RequestHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueStateB extends ContinuationImpl {

    public RequestHolder request;

    public Object state;

    public int label;
    public final MessageSyncWorker owner;


    public ContinueStateB(MessageSyncWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // By the Kotlin coroutine convention, setting the sign bit of label tells fetch that this
        // entry is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(false, this);
    }
}
