package app.chat3;

import app.camera.SwitchAction;
import app.coroutines.Continuation2;
import app.functions.Function2;
import app.lazy.Unit;
import app.results.ResultKt;
import app.suspending.SuspendLambda;
import coroutine2.CoroutineSingletons;
import player.VoiceRecordState;

/**
 * Turns each voice recording state into a chat state update through updateState, which gets both
 * the view model and the new state.
 */
public final class ApplyStateCoroutine extends SuspendLambda implements Function2 {

    public Object input;

    public final ChatViewModel viewModel;

    public ApplyStateCoroutine(ChatViewModel chatViewModel, Continuation2 suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 suspendLambda) {
        ApplyStateCoroutine bVar = new ApplyStateCoroutine(viewModel, suspendLambda);
        bVar.input = obj;
        return bVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyStateCoroutine bVar = (ApplyStateCoroutine) create((VoiceRecordState) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        bVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Throws ClassCastException if the emitted value is not a VoiceRecordState.
        VoiceRecordState voiceRecordState = (VoiceRecordState) this.input;
        ChatViewModel chatViewModel = viewModel;
        chatViewModel.updateState(new SwitchAction(11, chatViewModel, voiceRecordState));
        return Unit.INSTANCE;
    }
}
