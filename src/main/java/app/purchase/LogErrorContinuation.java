/*
 * Suspend block that shows one error snackbar for a captured ErrorEvent through the
 * PurchaseViewModel's stateHolder. The text is the event's ErrorInfo message, or
 * Errors.unknownError's message when either is null.
 */
package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import http.ErrorInfo;
import app.result.ErrorEvent;
import app.chat.dto.Errors;

public final class LogErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ErrorEvent event;
    public final PurchaseViewModel viewModel;

    public LogErrorContinuation(PurchaseViewModel viewModel, ErrorEvent errorEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = errorEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create drops its value argument and reuses the captured viewModel and event, so the
        // CoroutineScope given to invoke is not read.
        return new LogErrorContinuation(this.viewModel, this.event, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogErrorContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        SnackbarState stateHolder = this.viewModel.stateHolder;
        LogLevel logLevel = LogLevel.Error;
        ErrorInfo errorInfo = this.event.getErrorInfo();
        String message;
        // This fallback is the only difference from LogErrorAltContinuation, which uses
        // Errors.unknownFailure.
        if (errorInfo == null || (message = errorInfo.getMessage()) == null) {
            message = Errors.unknownError.getMessage();
        }
        SnackbarState.showMessage(stateHolder, logLevel, message, 0L, 28);
        return kotlin.Unit.INSTANCE;
    }
}
