/*
 * Takes no input and, when run, asks the view model's recorder to stop recording. Because the
 * arity is 1, invoke builds a fresh instance from the continuation alone and runs the body at
 * once.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.lazy.Unit;

public final class StopCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final ChatViewModel viewModel;

    public StopCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(1, suspendLambda);

        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Continuation suspendLambda) {
        return new StopCoroutine(viewModel,suspendLambda);
    }

    @Override
    public final Object invoke(Object obj) {
        StopCoroutine lVar = (StopCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The stop logic is in AudioRecorder.stopRecording; StopRecordingCoroutine, by contrast,
        // cancels the recording and deletes the file.
        this.viewModel.playbackState.stopRecording();
        return Unit.INSTANCE;
    }
}
