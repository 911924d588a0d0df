/*
 * Shows one Success-level snackbar through the view model's logger, using an ErrorInfo captured
 * directly rather than one taken from a result object. A null ErrorInfo is accepted, and it or a
 * null message() falls back to Errors.SUCCESS_DEFAULT. The coroutine never suspends and returns
 * Unit.
 */
package app.profile5;

import app.chat.dto.Errors;
import app.actions.LogLevel;
import app.actions.SnackbarState;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import http.ErrorInfo;

public final class ReportSuccessMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final ErrorInfo message;

    /**
     * The ErrorInfo may be null; create passes it unchanged to each new instance.
     */
    public ReportSuccessMessage(ProfileViewModel viewModel, ErrorInfo errorInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = errorInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportSuccessMessage(viewModel, message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSuccessMessage) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SnackbarState snackbarState = viewModel.logger;
        LogLevel logLevel = LogLevel.Success;
        ErrorInfo errorInfo = this.message;
        // Example: ErrorInfo null shows the default; ErrorInfo with message "done" shows "done".
        String message = errorInfo != null ? errorInfo.message() : null;
        if (message == null) {
            message = Errors.SUCCESS_DEFAULT.message();
        }
        SnackbarState.showMessage(snackbarState, logLevel, message, 0L, 28);
        return Unit.INSTANCE;
    }
}
