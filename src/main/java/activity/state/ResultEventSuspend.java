/*
 * Handles each result of the undo-dislike request for UndoViewModel. invokeSuspend logs the result
 * and stores it in uiState. A RequestHolder applies undo action 2, hides the dislike dialog,
 * closes the router and attaches the image repository's profile flow to a new LoadStateSuspend
 * under the view-model scope. An ErrorEvent sets an error message. All uiState writes retry with
 * compare-and-set, and the body never suspends.
 */
package activity.state;

import Nb.b0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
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
 * Stores the result in the UI state; on success applies undo action 2, hides the dislike dialog,
 * closes the router and collects the profile again, on error shows the error message.
 */
public final class ResultEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final UndoViewModel viewModel;

    public ResultEventSuspend(UndoViewModel undoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = undoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultEventSuspend resultEventSuspend = new ResultEventSuspend(this.viewModel, continuation);
        resultEventSuspend.result = obj;
        return resultEventSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a fresh instance to the result and runs its body at once, returning Unit whatever
        // invokeSuspend gives.
        ResultEventSuspend resultEventSuspend = (ResultEventSuspend) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultEventSuspend.invokeSuspend(unit);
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
        Logger2.log(null, null, new EventToStringFunction(result, 3), 3);
        UndoViewModel undoViewModel = this.viewModel;
        // Retries until the swap succeeds, so a concurrent uiState write between the read and the
        // set is not overwritten with a stale snapshot.
        do {
            mutableStateFlow = undoViewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, undoViewModel.getState().withUndoDisLikeResult(result)));
        mutableStateFlow2 = undoViewModel.uiState;
        if (result instanceof RequestHolder) {
            // The undo action is applied before the dialog flag is cleared and before the router
            // closes.
            undoViewModel.applyUndoAction(2);
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, undoViewModel.getState().withShowDialogDisLike(false)));
            undoViewModel.router.close();
            // A fresh profile flow is started after each success; LoadStateSuspend keeps the
            // stored profile when the reply holds none.
            kotlinx.coroutines.flow.Flow flow = undoViewModel.analytics.getImageRepository().getProfile();
            LoadStateSuspend loadStateSuspend = new LoadStateSuspend(undoViewModel, null);
            b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, loadStateSuspend), ViewModelKt.getViewModelScope(undoViewModel));
        }
        // Checked separately from the success branch; a result of neither type is only logged and
        // stored.
        if (result instanceof ErrorEvent) {
            do {
                value = mutableStateFlow2.getValue();
                ActivityState state = undoViewModel.getState();
                ErrorEvent errorEvent = (ErrorEvent) result;
                ErrorInfo errorInfo = errorEvent.error;
                message = errorInfo != null ? errorInfo.getMessage() : null;
                // With no ErrorInfo or a null message, the generic unknown-error text is shown
                // instead.
                if (message == null) {
                    message = Errors.unknown.getMessage();
                }
            } while (!mutableStateFlow2.compareAndSet(value, undoViewModel.getState().withErrorMessage(message)));
        }
        return Unit.INSTANCE;
    }
}
