package app.profile5;

import launcher.CoroutineScope;
import results.ErrorEvent;
import results.Errors;
import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.coroutines.Continuation2;
import app.lazy.Unit;
import coroutine2.CoroutineSingletons;
import http.ErrorInfo;
import suspending.SuspendLambda;
import failure.ResultKt;
import functions.Function2;

/**
 * One-shot coroutine body that shows an error snackbar for a failed request event.
 */
public final class ReportErrorMessage extends SuspendLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final ErrorEvent event;

    public ReportErrorMessage(ProfileViewModel viewModel, ErrorEvent errorEvent, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = errorEvent;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ReportErrorMessage(viewModel, event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportErrorMessage) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing is shown in that case.
        ResultKt.throwOnFailure(obj);
        SnackbarState snackbarState = viewModel.logger;
        LogLevel logLevel = LogLevel.Error;
        ErrorInfo errorInfo = this.event.error;
        String message = errorInfo != null ? errorInfo.message() : null;
        // This falls back to the alternate error text, unlike the other error snackbars, which use
        // the default text.
        if (message == null) {
            message = Errors.ERROR_ALTERNATE.message();
        }
        SnackbarState.showMessage(snackbarState, logLevel, message, 0L, 28);
        return Unit.INSTANCE;
    }
}
