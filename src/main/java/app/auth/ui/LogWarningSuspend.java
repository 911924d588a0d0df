/*
 * Coroutine step that shows a warning-level snackbar message through the view model's appInfo. The
 * message text comes from the stored warning, which is read as a ShowSnackBar.
 */
package app.auth.ui;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogWarningSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthViewModel viewModel;

    /**
     * Must be a ShowSnackBar at runtime; any other LoginResult makes the cast in invokeSuspend
     * throw ClassCastException.
     */
    public final LoginResult warning;

    public LogWarningSuspend(AuthViewModel x0, LoginResult x1, Continuation x2) {
        super(2, x2);
        this.viewModel = x0;
        this.warning   = x1;
    }

    @Override
    public Continuation create(Object x0, Continuation x1) {
        // The scope argument is not kept; the new instance reuses the same view model and warning.
        return new LogWarningSuspend(viewModel, warning, x1);
    }

    @Override
    public Object invoke(Object x0, Object x1) {
        return ((LogWarningSuspend) create((kotlinx.coroutines.CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object arg) {
        qd.j_2.H(arg);
        SnackbarState.showMessage(viewModel.appInfo, LogLevel.Warning, ((ShowSnackBar) warning).getValue(), 0L, 0b00011100);
        return Unit.INSTANCE;
    }
}
