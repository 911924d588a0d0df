package app.chat3;

import app.coroutines.Continuation2;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.lazy.Unit;
import app.profile3.ProfileModel;
import app.results.ResultKt;
import app.suspending.SuspendLambda;
import coroutine2.CoroutineSingletons;

/**
 * Stores each emitted profile model in the chat state.
 */
public final class UpdateFilterCoroutine extends SuspendLambda implements Function2 {

    public Object input;

    public final ChatViewModel viewModel;

    public UpdateFilterCoroutine(ChatViewModel chatViewModel, Continuation2 suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 suspendLambda) {
        UpdateFilterCoroutine iVar = new UpdateFilterCoroutine(viewModel, suspendLambda);
        iVar.input = obj;
        return iVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFilterCoroutine iVar = (UpdateFilterCoroutine) create((ProfileModel) obj, (Continuation2) obj2);
        Unit unit=app.lazy.Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileModel profileModel = (ProfileModel) this.input;
        ChatViewModel chatViewModel = viewModel;
        MutableStateFlow mutableStateFlow = chatViewModel.state;
        Object obj3;
        // Retry until the write is not overtaken by another writer. A null profile model is stored
        // as it is and replaces the previous one.
        do {
            obj3 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj3,
                PreviewChatState.copy(chatViewModel.currentState(), null, null, null, profileModel, false, false, 0L, null, false, false, null, false, false, false,
                false, null, false, null, false, null, null, false, null, null, null, false, null, false, -17)));
        return Unit.INSTANCE;
    }
}
