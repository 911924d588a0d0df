/*
 * Reacts to each VoiceRecordState emission by asking the chat view model to update its state
 * through a RecordStateUpdate built from that view model and the new recording state. invoke
 * creates a fresh instance holding the value and runs its body straight away without suspending.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import player.VoiceRecordState;

public final class ApplyStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create to the incoming VoiceRecordState before invokeSuspend casts it.
     */
    public Object input;

    public final ChatViewModel viewModel;

    public ApplyStateCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambda) {
        ApplyStateCoroutine bVar = new ApplyStateCoroutine(viewModel, suspendLambda);
        bVar.input = obj;
        return bVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyStateCoroutine bVar = (ApplyStateCoroutine) create((VoiceRecordState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        VoiceRecordState voiceRecordState = (VoiceRecordState) this.input;
        ChatViewModel chatViewModel = viewModel;
        // The update logic is in RecordStateUpdate; this coroutine only hands the value over.
        chatViewModel.updateState(new RecordStateUpdate(chatViewModel, voiceRecordState));
        return Unit.INSTANCE;
    }
}
