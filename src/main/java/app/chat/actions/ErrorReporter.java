/*
 * Coroutine body that reports one ErrorEvent as an error-level snackbar message, using the
 * SnackbarState returned by the view model's getNavigator(). FilterSelectHandler creates one for
 * each ErrorEvent result it receives, and each run finishes without suspending.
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
import app.result.ErrorEvent;
import app.chat.dto.Errors;

public final class ErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * The app.result ErrorEvent, the same type the filter handlers in this package match on.
     */
    public final ErrorEvent errorResult;

    public ErrorReporter(ProfileViewModel profileViewModel, ErrorEvent errorEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.errorResult = errorEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReporter(viewModel, errorResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReporter reporter = (ErrorReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed into the body rethrows its exception here, before any message is
        // shown.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SnackbarState snackbar = this.viewModel.getNavigator();
        LogLevel level = LogLevel.Error;
        ErrorInfo errorInfo = this.errorResult.error;
        String s;
        if (errorInfo == null || (s = errorInfo.getMessage()) == null) {
            // Reached when the error or its message is null; this fallback comes from
            // Errors.GENERIC in the chat dto package.
            s = Errors.GENERIC.message();
        }
        SnackbarState.showMessage(snackbar, level, s, 0L, 28);
        return Unit.INSTANCE;
    }
}
