/*
 * Handles each public-profile value from a profile flow by writing it into the chat view model's
 * state. When the value is null and a user id is known, it first hands a fresh load of that
 * profile to FlowCollectors.launchIn, with NoOpCoroutine run on each loaded item and the scope
 * taken from a0_2.i for the view model. The state write runs in both cases, so a null profile
 * still replaces the stored one. invoke builds a new instance through create and runs its body at
 * once, and the body never suspends.
 */
package app.chat3;

import androidx.lifecycle.a0_2;
import kotlin.coroutines.Continuation;
import app.flow.FlowCollectors;
import kotlinx.coroutines.flow.Flow;
import app.lazy.Unit;
import app.profile3.PublicProfileLiteModel;

public final class ApplyResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the PublicProfileLiteModel, or null, that create was given; invokeSuspend casts it
     * back.
     */
    public Object input;

    public final ChatViewModel viewModel;

    public ApplyResultCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(2, suspendLambda);

        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendLambda) {
        ApplyResultCoroutine hVar = new ApplyResultCoroutine(viewModel, suspendLambda);
        hVar.input = obj;
        return hVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyResultCoroutine hVar = (ApplyResultCoroutine) create((PublicProfileLiteModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, so this does not
        // throw on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        PublicProfileLiteModel publicProfileLiteModel = (PublicProfileLiteModel) this.input;
        ChatViewModel chatViewModel = viewModel;
        if (publicProfileLiteModel == null) {
            // A missing user id skips the reload, but the state update below still runs.
            String id = (String) chatViewModel.userId.getValue();
            if (id != null) {
                Flow queryFlow = chatViewModel.session.profileLoader.load(id);
                Flow sVar = kotlinx.coroutines.flow.FlowKt.onEach(queryFlow,new NoOpCoroutine(2, null));
                FlowCollectors.launchIn(sVar, a0_2.i(viewModel));
            }
        }
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = chatViewModel.state;
        Object obj3;PreviewChatState previewChatState;
        // compareAndSet fails when another writer changed the state after getValue read it, so the
        // loop rereads and builds the copy again until its write succeeds.
        do {
            obj3 = mutableStateFlow.getValue();
            previewChatState = chatViewModel.currentState();
        } while (!mutableStateFlow.compareAndSet(obj3,
                PreviewChatState.copy(previewChatState, publicProfileLiteModel, null, null, null, false, false, 0L, null, false, false, null, false, false, false, false,
                null, false, null, false, null, null, false, null, null, null, false, null, false, -2)));
        return Unit.INSTANCE;
    }
}
