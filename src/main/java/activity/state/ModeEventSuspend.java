/*
 * Handles each result of the undo like or match request for UndoViewModel, with mode picking the
 * branch. invokeSuspend logs the result and stores it in uiState. On a RequestHolder, mode 1
 * applies undo actions 1 then 3 and hides the like dialog, while mode 3 applies 3 then 1 and hides
 * the match dialog. For any mode, the router is then closed and the image repository's profile
 * flow is attached to a new LoadStateSuspend under the view-model scope. An ErrorEvent sets an
 * error message instead.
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
 * Stores the result in the UI state; on success applies the undo actions for the mode (1 = like,
 * 3 = match), hides its dialog, closes the router and collects the profile again, on error shows
 * the error message.
 */
public final class ModeEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied by create, so every instance made for one request shares
     * the same branch.
     */
    public final int mode;
    public Object result;
    public final UndoViewModel viewModel;

    public ModeEventSuspend(int i, UndoViewModel undoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = undoViewModel;
        this.mode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModeEventSuspend modeEventSuspend = new ModeEventSuspend(this.mode, this.viewModel, continuation);
        modeEventSuspend.result = obj;
        return modeEventSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModeEventSuspend modeEventSuspend = (ModeEventSuspend) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        modeEventSuspend.invokeSuspend(unit);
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
        Logger2.log(null, null, new EventToStringFunction(result, 4), 3);
        UndoViewModel undoViewModel = this.viewModel;
        do {
            mutableStateFlow = undoViewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, undoViewModel.getState().withUndoLikeResult(result)));
        // Read once and reused by every later loop; it is the same uiState field that the first
        // loop updates.
        mutableStateFlow2 = undoViewModel.uiState;
        if (result instanceof RequestHolder) {
            int i = this.mode;
            // A mode other than 1 or 3 applies no undo action and hides no dialog, but still
            // closes the router and reloads the profile below.
            if (i != 1) {
                if (i == 3) {
                    undoViewModel.applyUndoAction(3);
                    undoViewModel.applyUndoAction(1);
                    do {
                        value2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, undoViewModel.getState().withShowDialogMatch(false)));
                }
            } else {
                // The order of the undo actions depends on the mode: 1 then 3 here, and 3 then 1
                // in the match branch.
                undoViewModel.applyUndoAction(1);
                undoViewModel.applyUndoAction(3);
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, undoViewModel.getState().withShowDialogLike(false)));
            }
            // Runs only after a RequestHolder, once the dialog flag has been written.
            undoViewModel.router.close();
            kotlinx.coroutines.flow.Flow flow = undoViewModel.analytics.getImageRepository().getProfile();
            // LoadStateSuspend keeps the current profile when the reloaded result carries none.
            LoadStateSuspend loadStateSuspend = new LoadStateSuspend(undoViewModel, null);
            b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, loadStateSuspend), ViewModelKt.getViewModelScope(undoViewModel));
        }
        if (result instanceof ErrorEvent) {
            do {
                value = mutableStateFlow2.getValue();
                ActivityState state = undoViewModel.getState();
                ErrorEvent errorEvent = (ErrorEvent) result;
                ErrorInfo errorInfo = errorEvent.error;
                // A missing ErrorInfo or a null message falls back to the generic unknown-error
                // text.
                message = errorInfo != null ? errorInfo.getMessage() : null;
                if (message == null) {
                    message = Errors.unknown.getMessage();
                }
            } while (!mutableStateFlow2.compareAndSet(value, undoViewModel.getState().withErrorMessage(message)));
        }
        return Unit.INSTANCE;
    }
}
