/*
 * Shows one Success-level snackbar through the view model's logger. ReportEventHandler launches it
 * with the RequestHolder it received. The text is taken from the holder's ErrorInfo when present
 * and otherwise falls back to Errors.SUCCESS_DEFAULT. The coroutine never suspends and returns
 * Unit after SnackbarState.showMessage.
 */
package app.profile5;

import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.actions.LogLevel;
import app.actions.SnackbarState;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import http.ErrorInfo;

public final class ReportSuccessEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final RequestHolder result;

    /**
     * create passes the same view model and holder on, so each start reports the same result.
     */
    public ReportSuccessEffect(ProfileViewModel viewModel, RequestHolder result, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportSuccessEffect(viewModel, result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSuccessEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SnackbarState snackbarState = viewModel.logger;
        LogLevel logLevel = LogLevel.Success;
        ErrorInfo errorInfo = this.result.error;
        // Example: a holder with error == null, or an ErrorInfo whose message() is null, shows the
        // default success text.
        String message = errorInfo != null ? errorInfo.message() : null;
        if (message == null) {
            message = Errors.SUCCESS_DEFAULT.message();
        }
        SnackbarState.showMessage(snackbarState, logLevel, message, 0L, 28);
        return Unit.INSTANCE;
    }
}
