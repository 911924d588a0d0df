/*
 * Reacts to each Result passed to it: it logs the result, stores it as the eleventh argument of
 * ProfileDisplayState.copy, then branches on its type. A RequestHolder sets a flag through copy,
 * applies withShowLoadingDislike(false) and launches LoadUserCoroutine. An ErrorEvent only clears
 * that loading flag and launches ReportErrorEffect for the error snackbar. Every write to uiState
 * goes through a compareAndSet retry loop built from viewModel.getState().
 */
package app.profile5;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineLauncher;
import app.result.ErrorEvent;
import app.result.RequestHolder;
import app.result.Result;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import activity.state.EventToStringFunction;
import logging.Logger2;

public final class ReportRetryHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Set by create from the first invoke argument and cast back to Result in invokeSuspend.
     */
    public Object event;

    public ReportRetryHandler(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportRetryHandler reportRetryHandler = new ReportRetryHandler(viewModel, continuation);
        reportRetryHandler.event = obj;
        return reportRetryHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportRetryHandler) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.event;
        Logger2.log(null, null, new EventToStringFunction(result, 24), 3);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        // Retries whenever another writer changes uiState between the read and compareAndSet.
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProfileDisplayState.copy(viewModel.getState(), null, null, false, null, false, null, null, false, null, result, null, null, false, false, false, false, false, false, null, false, null, 8386559)));
        // Order matters here. The seventeenth copy argument is set to true,
        // withShowLoadingDislike(false) follows, and LoadUserCoroutine starts only after both
        // writes.
        if (result instanceof RequestHolder) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2;
            Object value2;
            do {
                mutableStateFlow2 = viewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, ProfileDisplayState.copy(viewModel.getState(), null, null, false, null, false, null, null, false, null, null, null, null, false, false, false, true, false, false, null, false, null, 8191999)));
            do {
                mutableStateFlow2 = viewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, viewModel.getState().withShowLoadingDislike(false)));
            // Runs in viewModelScope, so it is cancelled with the view model.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadUserCoroutine(viewModel, null), 3);
        }
        // Unlike the RequestHolder branch, no copy with a true flag happens here. The loading flag
        // is cleared directly and the error text is left to ReportErrorEffect.
        if (result instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) result;
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3;
            Object value3;
            do {
                mutableStateFlow3 = viewModel.uiState;
                value3 = mutableStateFlow3.getValue();
            } while (!mutableStateFlow3.compareAndSet(value3, viewModel.getState().withShowLoadingDislike(false)));
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReportErrorEffect(viewModel, errorEvent, null), 3);
        }
        return Unit.INSTANCE;
    }
}
