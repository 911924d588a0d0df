package app.chat3;

import app.coroutines.Continuation2;
import app.functions.Emitter;
import app.lazy.Unit;
import app.results.ResultKt;
import app.suspending.SuspendLambda;
import coroutine2.CoroutineSingletons;

/**
 * Stops recording through stopRecording. StopRecordingCoroutine instead cancels the recorder and
 * deletes its output file.
 */
public final class StopCoroutine extends SuspendLambda implements Emitter {

    public final ChatViewModel viewModel;

    public StopCoroutine(ChatViewModel chatViewModel, Continuation2 suspendLambda) {
        super(1, suspendLambda);

        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 suspendLambda) {
        return new StopCoroutine(viewModel,suspendLambda);
    }

    @Override
    public final Object invoke(Object obj) {
        StopCoroutine lVar = (StopCoroutine) create((Continuation2) obj);
        Unit unit = Unit.INSTANCE;
        lVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Throws NullPointerException if playbackState is null.
        this.viewModel.playbackState.stopRecording();
        return Unit.INSTANCE;
    }
}
