package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.request.Errors;

/**
 * Shows Errors.unknownWarning as a Warning snackbar. It carries no event, so the text never
 * varies.
 */
public final class LogWarningContinuation extends pb.i_2 implements yb.h_2 {
    public final PurchaseViewModel viewModel;

    public LogWarningContinuation(PurchaseViewModel viewModel, nb.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * The incoming value is dropped, and only the view model is carried over.
     */
    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new LogWarningContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogWarningContinuation) create((Kb.F_2) p1, (nb.c_2) p2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        SnackbarState.showMessage$default(this.viewModel.stateHolder, LogLevel.Warning, Errors.unknownWarning.getMessage(), 0L, 28);
        return app.lazy.A_2.a;
    }
}
