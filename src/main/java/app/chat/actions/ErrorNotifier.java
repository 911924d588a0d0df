/*
 * Coroutine body that shows an error-level snackbar message for one ErrorEvent, taking the
 * snackbar from the view model's permissionHelper field. invoke builds a fresh instance with the
 * same view model and event and runs it at once, and the body finishes without suspending.
 */
package app.chat.actions;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import http.ErrorInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import resource.ErrorEvent;
import resource.Errors;

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * The resource package's ErrorEvent, whose error field is checked for null before use.
     */
    public final ErrorEvent errorResult;

    public ErrorNotifier(ProfileViewModel profileViewModel, ErrorEvent errorEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.errorResult = errorEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifier(viewModel, errorResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorNotifier notifier = (ErrorNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SnackbarState snackbar = this.viewModel.permissionHelper;
        LogLevel level = LogLevel.Error;
        ErrorInfo errorInfo = this.errorResult.error;
        String s;
        // The error's own message is used when both the error and its message are present;
        // otherwise the text of Errors.genericError is used, so a null error and an error with a
        // null message end the same way.
        if (errorInfo == null || (s = errorInfo.getMessage()) == null) {
            s = Errors.genericError.getText();
        }
        SnackbarState.showMessage(snackbar, level, s, 0L, 28);
        return Unit.INSTANCE;
    }
}
