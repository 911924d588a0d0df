/*
 * Writes each ProfileModel emitted to it into UndoViewModel's uiState, without logging or checking
 * the value. Unlike LoadStateSuspend, it has no fallback, so whatever profile arrives, null
 * included, is passed to withProfile.
 */
package activity.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.profile3.ProfileModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Copies each emitted profile into the UI state.
 */
public final class SetResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted profile, set by create and read once in invokeSuspend.
     */
    public Object result;
    public final UndoViewModel viewModel;

    public SetResultSuspend(UndoViewModel undoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = undoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetResultSuspend setResultSuspend = new SetResultSuspend(this.viewModel, continuation);
        setResultSuspend.result = obj;
        return setResultSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ProfileModel rather than Result, so this handler fits a
        // flow of profiles; any other type throws ClassCastException.
        SetResultSuspend setResultSuspend = (SetResultSuspend) create((ProfileModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setResultSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        ProfileModel profileModel = (ProfileModel) this.result;
        UndoViewModel undoViewModel = this.viewModel;
        // Compare-and-set retry: when uiState changes between getValue and compareAndSet, the swap
        // fails and the loop runs again.
        do {
            mutableStateFlow = undoViewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, undoViewModel.getState().withProfile(profileModel)));
        return Unit.INSTANCE;
    }
}
