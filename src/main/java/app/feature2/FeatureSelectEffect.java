/*
 * A coroutine body that receives a ProfileModel through invoke and keeps it in value via create.
 * It then publishes on uiState a copy of the current ProfilePhotoState that carries that profile.
 * Each invoke works on a fresh instance, and the body never suspends.
 */
package app.feature2;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import app.profile3.ProfileModel;

/** Записывает profile в uiState. */
public final class FeatureSelectEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final PhotoUploadViewModel viewModel;

    public FeatureSelectEffect(PhotoUploadViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        FeatureSelectEffect effect = new FeatureSelectEffect(this.viewModel, completion);
        // value carries the argument from create to invokeSuspend, because invokeSuspend itself
        // receives only Unit.
        effect.value = result;
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureSelectEffect) this.create(((ProfileModel) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ProfileModel profile = (ProfileModel) this.value;
        PhotoUploadViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        ProfilePhotoState state = viewModel.getState();
        // The profile goes into the copy without a null check, so a null passed to invoke is
        // written as null.
        ProfilePhotoState newState = ProfilePhotoState.copy$default(state, profile, null, null, false, 0.0F, false, null, 1021);
        uiState.setValue(newState);
        return Unit.INSTANCE;
    }
}
