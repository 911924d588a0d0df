package app.feature2;

import app.continuations.SuspendLambda;
import app.coroutines.Continuation2;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.lazy.Unit;
import app.results.ResultKt;
import app.scope.CoroutineScope;
import coroutine2.CoroutineSingletons;

/** Записывает в uiState копию состояния с флагом true. */
public final class FeatureLoadEffect extends SuspendLambda implements Function2 {
    public final PhotoUploadViewModel viewModel;

    public FeatureLoadEffect(PhotoUploadViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object result, Continuation2 completion) {
        return new FeatureLoadEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureLoadEffect) this.create(((CoroutineScope) p1), ((Continuation2) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here before the state is touched.
        ResultKt.throwOnFailure(result);
        PhotoUploadViewModel viewModel = this.viewModel;
        MutableStateFlow uiState = viewModel.uiState;
        // Reads the current state and writes a copy whose boolean flag argument is true. The scope
        // argument is not used.
        ProfilePhotoState state = viewModel.getState();
        ProfilePhotoState newState = ProfilePhotoState.copy$default(state, null, null, null, false, 0.0F, true, null, 767);
        uiState.setValue(newState);
        return Unit.INSTANCE;
    }
}
