/*
 * Suspend block that shows a fixed warning snackbar through the PurchaseViewModel's stateHolder:
 * Errors.unknownWarning's message at LogLevel.Warning. It captures only the viewModel, and create
 * ignores its value argument.
 */
package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import app.chat.dto.Errors;

public final class LogWarningContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PurchaseViewModel viewModel;

    public LogWarningContinuation(PurchaseViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LogWarningContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogWarningContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        // Its body matches LogWarningAltContinuation's; ProcessEventContinuation starts this one.
        SnackbarState.showMessage(this.viewModel.stateHolder, LogLevel.Warning, Errors.unknownWarning.getMessage(), 0L, 28);
        return kotlin.Unit.INSTANCE;
    }
}
