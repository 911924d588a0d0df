package app.gallery3;

import Nb.o0_2;
import app.profile3.ProfileModel;

/**
 * Stores each emitted ProfileModel into the ui state. It retries until uiState.l accepts the
 * update against the value read in the same pass.
 */
public final class UpdateSelectionJob extends pb.i_2 implements yb.h_2 {
    public Object value;
    public final PhotoGalleryViewModel viewModel;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        UpdateSelectionJob job = new UpdateSelectionJob(this.viewModel, continuation);
        job.value = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UpdateSelectionJob job = (UpdateSelectionJob) create((ProfileModel) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PhotoGalleryViewModel viewModel;
        o0_2 uiState;
        Object expected;
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        // A null emission passes the cast and is stored as is.
        ProfileModel selectedItem = (ProfileModel) this.value;
        do {
            viewModel = this.viewModel;
            uiState = viewModel.uiState;
            Object current;
            expected = current = uiState.getValue();
            PublicProfileState currentState = (PublicProfileState) current;
        } while (!uiState.l(expected, PublicProfileState.copy(viewModel.getState(), null, selectedItem, null, false, false, null, 0.0f, false, null, false, 8189)));
        return app.lazy.A_2.a;
    }

    public UpdateSelectionJob(PhotoGalleryViewModel viewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
