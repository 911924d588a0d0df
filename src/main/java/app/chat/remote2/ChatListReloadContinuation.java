package app.chat.remote2;

import app.result.RequestHolder;

public final class ChatListReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RequestHolder L$0;
    public Object result;
    public int label;
    public final ChatRemoteMediator owner;

    public ChatListReloadContinuation(ChatRemoteMediator chatRemoteMediator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRemoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so fetch continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(false, this);
    }
}
