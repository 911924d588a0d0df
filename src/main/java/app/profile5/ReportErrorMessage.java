/*
 * Shows one Error-level snackbar through the view model's logger, using the message of the
 * captured ErrorEvent's ErrorInfo. It differs from ReportErrorEffect only in its fallback: when
 * the ErrorInfo or its message is null, the text is Errors.ERROR_ALTERNATE. The coroutine never
 * suspends and returns Unit once the message is handed to SnackbarState.showMessage.
 */
package app.profile5;

import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.actions.LogLevel;
import app.actions.SnackbarState;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import http.ErrorInfo;

public final class ReportErrorMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final ErrorEvent event;

    public ReportErrorMessage(ProfileViewModel viewModel, ErrorEvent errorEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = errorEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportErrorMessage(viewModel, event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportErrorMessage) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; a normal start passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        SnackbarState snackbarState = viewModel.logger;
        LogLevel logLevel = LogLevel.Error;
        ErrorInfo errorInfo = this.event.error;
        // A null ErrorInfo short-circuits to null, so a missing error and a missing message both
        // reach the fallback.
        String message = errorInfo != null ? errorInfo.message() : null;
        if (message == null) {
            message = Errors.ERROR_ALTERNATE.message();
        }
        SnackbarState.showMessage(snackbarState, logLevel, message, 0L, 28);
        return Unit.INSTANCE;
    }
}
