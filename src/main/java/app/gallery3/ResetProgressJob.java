/*
 * Resets upload progress in the gallery view model's uiState to 0 by writing
 * getState().withProgressUpload(0.0f) through a compareAndSet loop. ItemEventHandler writes -1 on
 * error or success and the reported fraction on a DismissEvent; this job writes 0.
 */
package app.gallery3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetProgressJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhotoGalleryViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetProgressJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResetProgressJob job = (ResetProgressJob) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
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
        // The loop repeats while compareAndSet fails because uiState no longer equals the value
        // read at the start of that attempt.
        do {
            viewModel = this.viewModel;
            uiState = viewModel.uiState;
            Object current;
            expected = current = uiState.getValue();
            PublicProfileState currentState = (PublicProfileState) current;
        } while (!uiState.compareAndSet(expected, viewModel.getState().withProgressUpload(0.0f)));
        return kotlin.Unit.INSTANCE;
    }

    public ResetProgressJob(PhotoGalleryViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
