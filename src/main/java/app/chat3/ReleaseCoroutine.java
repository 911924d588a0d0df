package app.chat3;

import app.coroutines.Continuation2;
import app.functions.Function2;
import app.lazy.Lazy;
import app.lazy.Unit;
import app.results.ResultKt;
import app.serialization.MessageModel;
import app.suspending.SuspendLambda;
import coroutine2.CoroutineSingletons;
import player.PlaybackStateHolder;

/**
 * Releases the playback holder whenever the followed flow emits.
 */
public final class ReleaseCoroutine extends SuspendLambda implements Function2 {

    public final ChatViewModel viewModel;

    public ReleaseCoroutine(ChatViewModel chatViewModel, Continuation2 suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 suspendLambda) {
        // The emitted message is dropped here. Only the fact that something was emitted matters.
        return new ReleaseCoroutine(this.viewModel,suspendLambda);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine aVar = (ReleaseCoroutine) create((MessageModel) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        aVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((PlaybackStateHolder) ((Lazy) this.viewModel.lock).getValue()).release();
        return Unit.INSTANCE;
    }
}
