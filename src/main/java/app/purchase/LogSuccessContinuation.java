/*
 * Suspend block that shows one success snackbar for a captured RequestHolder through the
 * PurchaseViewModel's stateHolder at LogLevel.Success. The text comes from the holder's getInfo()
 * message, or from Errors.unknownSuccess when the info or its message is null.
 */
package app.purchase;

import app.actions.LogLevel;
import app.actions.SnackbarState;
import http.ErrorInfo;
import app.chat.dto.Errors;
import app.result.RequestHolder;

public final class LogSuccessContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RequestHolder result;
    public final PurchaseViewModel viewModel;

    public LogSuccessContinuation(PurchaseViewModel viewModel, RequestHolder requestHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = requestHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create ignores its value argument and copies the captured viewModel and RequestHolder,
        // so the scope passed to invoke is unused.
        return new LogSuccessContinuation(this.viewModel, this.result, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogSuccessContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qd.j_2.H($result);
        SnackbarState stateHolder = this.viewModel.stateHolder;
        LogLevel logLevel = LogLevel.Success;
        ErrorInfo errorInfo = this.result.getInfo();
        String message;
        // A null info and a null message both fall back to the same default text.
        if (errorInfo == null || (message = errorInfo.getMessage()) == null) {
            message = Errors.unknownSuccess.getMessage();
        }
        SnackbarState.showMessage(stateHolder, logLevel, message, 0L, 28);
        return kotlin.Unit.INSTANCE;
    }
}
