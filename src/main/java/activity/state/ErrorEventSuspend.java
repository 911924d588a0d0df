/*
 * Handles each result of the undo-block request for UndoViewModel. invokeSuspend logs the result
 * and stores it in uiState, then reacts by type: a RequestHolder dismisses the undo and hides the
 * block dialog, and an ErrorEvent sets an error message. Every uiState write uses a
 * compare-and-set retry loop so that a concurrent update is not lost. The body never suspends and
 * always returns Unit.
 */
package activity.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import http.ErrorInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;

/**
 * Stores the result in the UI state; on success dismisses the undo and hides the block dialog,
 * on error shows the error message.
 */
public final class ErrorEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Result handed in by create; invokeSuspend casts it to Result.
     */
    public Object result;
    public final UndoViewModel viewModel;

    public ErrorEventSuspend(UndoViewModel undoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = undoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorEventSuspend errorEventSuspend = new ErrorEventSuspend(this.viewModel, continuation);
        errorEventSuspend.result = obj;
        return errorEventSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the incoming result and runs its body at once; the
        // value returned by invokeSuspend is discarded and Unit is returned instead.
        ErrorEventSuspend errorEventSuspend = (ErrorEventSuspend) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorEventSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        MutableStateFlow mutableStateFlow2;
        Object value2;
        String message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        Result result = (Result) this.result;
        Logger2.log(null, null, new EventToStringFunction(result, 2), 3);
        UndoViewModel undoViewModel = this.viewModel;
        // If another writer changes uiState between getValue and compareAndSet, the swap fails and
        // the loop reads again, so the stored result never lands on a stale snapshot.
        do {
            mutableStateFlow = undoViewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, undoViewModel.getState().withUndoBlockResult(result)));
        mutableStateFlow2 = undoViewModel.uiState;
        // The two type checks are independent; a result that is neither a RequestHolder nor an
        // ErrorEvent is only logged and stored.
        if (result instanceof RequestHolder) {
            undoViewModel.dismissUndo();
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, undoViewModel.getState().withShowDialogBlock(false)));
        }
        if (result instanceof ErrorEvent) {
            do {
                value = mutableStateFlow2.getValue();
                ActivityState state = undoViewModel.getState();
                ErrorEvent errorEvent = (ErrorEvent) result;
                ErrorInfo errorInfo = errorEvent.error;
                message = errorInfo != null ? errorInfo.getMessage() : null;
                // Falls back to the generic unknown-error text when the event carries no ErrorInfo
                // or its message is null.
                if (message == null) {
                    message = Errors.unknown.getMessage();
                }
            } while (!mutableStateFlow2.compareAndSet(value, undoViewModel.getState().withErrorMessage(message)));
        }
        return Unit.INSTANCE;
    }
}
