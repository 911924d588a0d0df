/*
 * Stores a selected ProfileModel in the gallery view model's uiState. create saves the emitted
 * ProfileModel in the fresh instance's value field. invokeSuspend writes a copy of getState() with
 * that model as the second argument, null or default values for the rest and the trailing 8189,
 * retrying through compareAndSet until the write applies.
 */
package app.gallery3;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.profile3.ProfileModel;

public final class UpdateSelectionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final PhotoGalleryViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UpdateSelectionJob job = new UpdateSelectionJob(this.viewModel, continuation);
        job.value = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a ProfileModel throws ClassCastException here. A null value passes
        // the cast and is written as the selection.
        UpdateSelectionJob job = (UpdateSelectionJob) create((ProfileModel) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PhotoGalleryViewModel viewModel;
        MutableStateFlow uiState;
        Object expected;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        ProfileModel selectedItem = (ProfileModel) this.value;
        // The selected model is read once before the loop, so every retry writes the same
        // selection onto a freshly built state.
        do {
            viewModel = this.viewModel;
            uiState = viewModel.uiState;
            Object current;
            expected = current = uiState.getValue();
            PublicProfileState currentState = (PublicProfileState) current;
        } while (!uiState.compareAndSet(expected, PublicProfileState.copy(viewModel.getState(), null, selectedItem, null, false, false, null, 0.0f, false, null, false, 8189)));
        return kotlin.Unit.INSTANCE;
    }

    public UpdateSelectionJob(PhotoGalleryViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
