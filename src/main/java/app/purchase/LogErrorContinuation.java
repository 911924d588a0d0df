package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import http.ErrorInfo;
import app.request.ErrorEvent;
import app.request.Errors;

/**
 * Shows an Error snackbar for one ErrorEvent, preferring the event's own text.
 */
public final class LogErrorContinuation extends pb.i_2 implements yb.h_2 {
    public final ErrorEvent event;
    public final PurchaseViewModel viewModel;

    public LogErrorContinuation(PurchaseViewModel viewModel, ErrorEvent errorEvent, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = errorEvent;
    }

    /**
     * The incoming value is ignored. The new instance keeps the same view model and event.
     */
    @Override
    public final nb.c_2 create(Object value, nb.c_2 completion) {
        return new LogErrorContinuation(this.viewModel, this.event, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogErrorContinuation) create((Kb.F_2) p1, (nb.c_2) p2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        SnackbarState stateHolder = this.viewModel.stateHolder;
        LogLevel logLevel = LogLevel.Error;
        ErrorInfo errorInfo = this.event.errorInfo;
        String message;
        // Falls back to Errors.unknownError when errorInfo or its message is null.
        // LogErrorAltContinuation uses unknownFailure instead.
        if (errorInfo == null || (message = errorInfo.getMessage()) == null) {
            message = Errors.unknownError.getMessage();
        }
        SnackbarState.showMessage$default(stateHolder, logLevel, message, 0L, 28);
        return app.lazy.A_2.a;
    }
}
