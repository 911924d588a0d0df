/*
 * A coroutine body that copies the view model's current ProfilePhotoState with one boolean
 * argument set to true, then publishes the copy on uiState. invoke builds a fresh instance through
 * create and runs the body right away. It never suspends.
 */
package app.feature2;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;

/** Записывает в uiState копию состояния с флагом true. */
public final class FeatureLoadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhotoUploadViewModel viewModel;

    public FeatureLoadEffect(PhotoUploadViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        return new FeatureLoadEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureLoadEffect) this.create(((kotlinx.coroutines.CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PhotoUploadViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        ProfilePhotoState state = viewModel.getState();
        // The integer mask tells copy$default which fields keep their current values. Only
        // arguments whose bit is clear replace fields, so masked nulls and zeros overwrite
        // nothing.
        ProfilePhotoState newState = ProfilePhotoState.copy$default(state, null, null, null, false, 0.0F, true, null, 767);
        uiState.setValue(newState);
        return Unit.INSTANCE;
    }
}
