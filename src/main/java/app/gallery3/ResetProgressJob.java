package app.gallery3;

import Nb.o0_2;

/**
 * Sets upload progress to 0 through withProgressUpload. It retries until uiState.l accepts the
 * update against the value read in the same pass.
 */
public final class ResetProgressJob extends pb.i_2 implements yb.h_2 {
    public final PhotoGalleryViewModel viewModel;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new ResetProgressJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResetProgressJob job = (ResetProgressJob) create((Kb.F_2) value, (nb.c_2) continuation);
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
        do {
            viewModel = this.viewModel;
            uiState = viewModel.uiState;
            Object current;
            expected = current = uiState.getValue();
            PublicProfileState currentState = (PublicProfileState) current;
        } while (!uiState.l(expected, viewModel.getState().withProgressUpload(0.0f)));
        return app.lazy.A_2.a;
    }

    public ResetProgressJob(PhotoGalleryViewModel viewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
