package app.feature2;

import app.continuations.SuspendLambda;
import app.coroutines.Continuation2;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.lazy.Unit;
import app.profile3.ProfileModel;
import app.results.ResultKt;
import coroutine2.CoroutineSingletons;

/** Записывает profile в uiState. */
public final class FeatureSelectEffect extends SuspendLambda implements Function2 {
    public Object value;
    public final PhotoUploadViewModel viewModel;

    public FeatureSelectEffect(PhotoUploadViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object result, Continuation2 completion) {
        FeatureSelectEffect effect = new FeatureSelectEffect(this.viewModel, completion);
        // The emitted value is kept here for invokeSuspend to read.
        effect.value = result;
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FeatureSelectEffect) this.create(((ProfileModel) p1), ((Continuation2) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProfileModel profile = (ProfileModel) this.value;
        PhotoUploadViewModel viewModel = this.viewModel;
        MutableStateFlow uiState = viewModel.uiState;
        ProfilePhotoState state = viewModel.getState();
        // Only the profile argument takes the emitted ProfileModel. A null emission passes the
        // cast and is written as null.
        ProfilePhotoState newState = ProfilePhotoState.copy$default(state, profile, null, null, false, 0.0F, false, null, 1021);
        uiState.setValue(newState);
        return Unit.INSTANCE;
    }
}
