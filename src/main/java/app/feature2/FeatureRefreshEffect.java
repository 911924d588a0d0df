package app.feature2;

import app.continuations.SuspendLambda;
import app.coroutines.Continuation2;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.lazy.Unit;
import app.results.ResultKt;
import app.scope.CoroutineScope;
import coroutine2.CoroutineSingletons;

/** Сбрасывает прогресс загрузки в 0. */
public final class FeatureRefreshEffect extends SuspendLambda implements Function2 {
    public final PhotoUploadViewModel viewModel;

    public FeatureRefreshEffect(PhotoUploadViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object result, Continuation2 completion) {
        return new FeatureRefreshEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureRefreshEffect) this.create(((CoroutineScope) p1), ((Continuation2) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the state is touched.
        ResultKt.throwOnFailure(result);
        MutableStateFlow uiState = this.viewModel.uiState;
        // Progress goes to 0 here, unlike the -1 written by FeatureRemoveItemEffect on error or
        // success.
        ProfilePhotoState state = this.viewModel.getState().withProgressUpload(0.0F);
        uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
