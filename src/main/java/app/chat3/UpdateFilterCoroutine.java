/*
 * Writes each ProfileModel it receives into the chat view model's state, replacing the stored
 * profile in a copy of the current state. invoke makes a new instance that holds the model and
 * runs its body at once without suspending.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.profile3.ProfileModel;

public final class UpdateFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create; a null input is passed into the copy as is.
     */
    public Object input;

    public final ChatViewModel viewModel;

    public UpdateFilterCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(2, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambda) {
        UpdateFilterCoroutine iVar = new UpdateFilterCoroutine(viewModel, suspendLambda);
        iVar.input = obj;
        return iVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFilterCoroutine iVar = (UpdateFilterCoroutine) create((ProfileModel) obj, (Continuation) obj2);
        Unit unit=app.lazy.Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileModel profileModel = (ProfileModel) this.input;
        ChatViewModel chatViewModel = viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = chatViewModel.state;
        Object obj3;
        // The copy is rebuilt from currentState() on each try, and compareAndSet succeeds only if
        // the state still equals the value read at the top of that pass.
        do {
            obj3 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj3,
                PreviewChatState.copy(chatViewModel.currentState(), null, null, null, profileModel, false, false, 0L, null, false, false, null, false, false, false,
                false, null, false, null, false, null, null, false, null, null, null, false, null, false, -17)));
        return Unit.INSTANCE;
    }
}
