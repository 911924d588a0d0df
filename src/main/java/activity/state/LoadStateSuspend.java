/*
 * Handles each profile-load result for UndoViewModel. Only a RequestHolder changes uiState: its
 * value, taken as a ProfileModel, replaces the stored profile, and a null value keeps the profile
 * already in the state. Error results and other results are ignored, and nothing is logged.
 */
package activity.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.profile3.ProfileModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.RequestHolder;
import app.result.Result;

/**
 * Copies a loaded profile into the UI state, keeping the current one when the result holds none.
 */
public final class LoadStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final UndoViewModel viewModel;

    public LoadStateSuspend(UndoViewModel undoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = undoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStateSuspend loadStateSuspend = new LoadStateSuspend(this.viewModel, continuation);
        loadStateSuspend.result = obj;
        return loadStateSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away on a fresh instance bound to the result and returns Unit.
        LoadStateSuspend loadStateSuspend = (LoadStateSuspend) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadStateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        // Any result that is not a RequestHolder, such as an ErrorEvent, leaves the state
        // unchanged.
        if (result instanceof RequestHolder) {
            UndoViewModel undoViewModel = this.viewModel;
            // Example: a RequestHolder with a null value stores getState().profile again, so the
            // shown profile stays as it was; a failed compareAndSet repeats both the read and the
            // choice.
            do {
                mutableStateFlow = undoViewModel.uiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, undoViewModel.getState().withProfile(((ProfileModel) ((RequestHolder) result).value) == null ? undoViewModel.getState().profile : (ProfileModel) ((RequestHolder) result).value)));
        }
        return Unit.INSTANCE;
    }
}
