/*
 * Coroutine body applied to each block user Result: it logs the result, stores it as the block
 * user result, and then reacts to its kind. A RequestHolder closes the block dialog and removes an
 * entry from the state's list, while an ErrorEvent puts an error message into uiState. The two
 * checks are separate ifs, so a result of a type matching both would take both paths.
 */
package app.chat.actions;

import activity.state.EventToStringFunction;
import http.ErrorInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger2;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;

public final class FilterChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object filter;
    public final ProfileViewModel viewModel;

    public FilterChangeHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterChangeHandler handler = new FilterChangeHandler(viewModel, continuation);
        handler.filter = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterChangeHandler handler = (FilterChangeHandler) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.filter;
        Logger2.log(null, null, new EventToStringFunction(result, 7), 3);
        ProfileViewModel viewModel = this.viewModel;
        // Case 0 of FilterStateUpdate, so the result is stored before either branch below runs,
        // whatever its kind.
        viewModel.updateState(new FilterStateUpdate(viewModel, result, 0));
        boolean isRequest = result instanceof RequestHolder;
        MutableStateFlow uiState = viewModel.uiState;
        if (isRequest) {
            viewModel.updateState(new ProfileDismissAction(viewModel, 16));
            // Retry until the new state is stored atomically
            Object previous;
            do {
                Object value;
                previous = value = uiState.getValue();
                HomeState state = (HomeState) value;
            } while (!uiState.compareAndSet(previous, viewModel.getState().withShowBlockDialog(false)));
            // Runs only for a RequestHolder, after the dialog flag is written; the argument to
            // remove is computed from the same list it removes from.
            viewModel.getState().list.remove(kb.m_2.V(viewModel.getState().list));
        }
        if (result instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) result;
            Object previous;
            HomeState state;
            String s;
            do {
                Object value;
                previous = value = uiState.getValue();
                HomeState state1 = (HomeState) value;
                state = viewModel.getState();
                ErrorInfo errorInfo = errorEvent.error;
                // Computed inside the loop, so each retry recomputes the message: the error's own
                // message, or Errors.genericError text when the error or its message is null.
                if (errorInfo == null || (s = errorInfo.getMessage()) == null) {
                    s = Errors.genericError.getText();
                }
            } while (!uiState.compareAndSet(previous, state.withErrorMessage(s)));
        }
        return Unit.INSTANCE;
    }
}
