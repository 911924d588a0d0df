/*
 * Releases the playback state holder kept in the view model's lock field each time the flow it is
 * attached to emits a MessageModel. The message value is not kept: create drops it and the body
 * reads no input.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import app.lazy.Lazy;
import app.lazy.Unit;
import app.serialization.MessageModel;
import player.PlaybackStateHolder;

public final class ReleaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;

    public ReleaseCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambda) {
        return new ReleaseCoroutine(this.viewModel,suspendLambda);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine aVar = (ReleaseCoroutine) create((MessageModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        aVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((PlaybackStateHolder) ((Lazy) this.viewModel.lock).getValue()).release();
        return Unit.INSTANCE;
    }
}
