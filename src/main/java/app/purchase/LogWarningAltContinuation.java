package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.request.Errors;

/**
 * Behaves the same as LogWarningContinuation, with the same level, the same message and the same
 * trailing arguments 0L and 28.
 */
public final class LogWarningAltContinuation extends pb.i_2 implements yb.h_2 {
    public final PurchaseViewModel viewModel;

    public LogWarningAltContinuation(PurchaseViewModel viewModel, nb.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * The incoming value is dropped, and only the view model is carried over.
     */
    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new LogWarningAltContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogWarningAltContinuation) create((Kb.F_2) p1, (nb.c_2) p2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        SnackbarState.showMessage$default(this.viewModel.stateHolder, LogLevel.Warning, Errors.unknownWarning.getMessage(), 0L, 28);
        return app.lazy.A_2.a;
    }
}
