/*
 * Frame for a suspended ChatRemoteMediator.fetch call that keeps its request and label; when
 * resumed, it stores the result in state and re-enters fetch, passing false and itself.
 */
package app.chat5;

import app.chat.remote2.ChatRemoteMediator;
import app.result.RequestHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueUpdate extends ContinuationImpl {

    public RequestHolder request;

    public Object state;

    public int label;
    public final ChatRemoteMediator owner;


    public ContinueUpdate(ChatRemoteMediator mediator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(false, this);
    }
}
