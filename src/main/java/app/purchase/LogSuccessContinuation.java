package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import http.ErrorInfo;
import app.request.Errors;
import app.request.RequestHolder;

/**
 * Shows a Success snackbar for one RequestHolder, using that holder's own text when it has one.
 */
public final class LogSuccessContinuation extends pb.i_2 implements yb.h_2 {
    public final RequestHolder result;
    public final PurchaseViewModel viewModel;

    public LogSuccessContinuation(PurchaseViewModel viewModel, RequestHolder requestHolder, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = requestHolder;
    }

    /**
     * The incoming value is ignored. The new instance keeps the same view model and RequestHolder.
     */
    @Override
    public final nb.c_2 create(Object value, nb.c_2 completion) {
        return new LogSuccessContinuation(this.viewModel, this.result, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogSuccessContinuation) create((Kb.F_2) p1, (nb.c_2) p2)).invokeSuspend(app.lazy.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        SnackbarState stateHolder = this.viewModel.stateHolder;
        LogLevel logLevel = LogLevel.Success;
        ErrorInfo errorInfo = this.result.errorInfo;
        String message;
        // Falls back to Errors.unknownSuccess when errorInfo is null or its message is null. A
        // non-null message is used unchanged.
        if (errorInfo == null || (message = errorInfo.getMessage()) == null) {
            message = Errors.unknownSuccess.getMessage();
        }
        SnackbarState.showMessage$default(stateHolder, logLevel, message, 0L, 28);
        return app.lazy.A_2.a;
    }
}
