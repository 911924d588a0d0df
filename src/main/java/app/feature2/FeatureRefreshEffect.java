/*
 * A coroutine body that republishes the current ProfilePhotoState on uiState with upload progress
 * set to 0. invoke builds a new instance through create and runs it at once. It never suspends.
 */
package app.feature2;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;

/** Сбрасывает прогресс загрузки в 0. */
public final class FeatureRefreshEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhotoUploadViewModel viewModel;

    public FeatureRefreshEffect(PhotoUploadViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        return new FeatureRefreshEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureRefreshEffect) this.create(((kotlinx.coroutines.CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
        // Other effects in this package write -1.0F or a reported fraction to the same progress;
        // this one always writes 0.0F.
        ProfilePhotoState state = this.viewModel.getState().withProgressUpload(0.0F);
        uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
