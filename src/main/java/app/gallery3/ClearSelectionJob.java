package app.gallery3;

import Nb.o0_2;

/**
 * Ignores its scope argument and applies one fixed copy of the current state. It retries until
 * uiState.l accepts the copy against the value read in the same pass.
 */
public final class ClearSelectionJob extends pb.i_2 implements yb.h_2 {
    public final PhotoGalleryViewModel viewModel;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new ClearSelectionJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ClearSelectionJob job = (ClearSelectionJob) create((Kb.F_2) value, (nb.c_2) continuation);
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
        } while (!uiState.l(expected, PublicProfileState.copy(viewModel.getState(), null, null, null, false, false, null, 0.0f, true, null, false, 7167)));
        return app.lazy.A_2.a;
    }

    public ClearSelectionJob(PhotoGalleryViewModel viewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
