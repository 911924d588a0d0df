/*
 * Reacts to each Result passed to it: it logs the result, stores it in the view model's uiState,
 * then branches on its runtime type. A RequestHolder triggers two more state writes, the last
 * being withShowBlockDialog(false), and then launches ReportSuccessEffect for the success
 * snackbar. An ErrorEvent stores its error text, or Errors.ERROR_DEFAULT, through
 * withMessageError. Any other Result is only logged and stored. Every write uses a compareAndSet
 * retry loop on uiState.
 */
package app.profile5;

import androidx.lifecycle.ViewModelKt;
import app.result.ErrorEvent;
import app.chat.dto.Errors;
import app.result.RequestHolder;
import app.result.Result;
import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import activity.state.EventToStringFunction;
import logging.Logger2;
import app.coroutines.CoroutineLauncher;
import http.ErrorInfo;

public final class ReportEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Set only by create from the first invoke argument, and read back as a Result in
     * invokeSuspend.
     */
    public Object event;

    public ReportEventHandler(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportEventHandler reportEventHandler = new ReportEventHandler(viewModel, continuation);
        reportEventHandler.event = obj;
        return reportEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Result throws ClassCastException if the caller passes another type.
        return ((ReportEventHandler) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.event;
        Logger2.log(null, null, new EventToStringFunction(result, 23), 3);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        // Retry loop: it reads the current value and tries to swap in a replacement. If another
        // writer changed uiState in between, compareAndSet returns false and the pass repeats. The
        // replacement is built from viewModel.getState() with result as the twelfth argument of
        // copy.
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProfileDisplayState.copy(viewModel.getState(), null, null, false, null, false, null, null, false, null, null, result, null, false, false, false, false, false, false, null, false, null, 8384511)));
        // The steps run in order: copy with true as its eighteenth argument, then
        // withShowBlockDialog(false), then the launch. Both writes are therefore done before
        // ReportSuccessEffect is started.
        if (result instanceof RequestHolder) {
            RequestHolder requestHolder = (RequestHolder) result;
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2;
            Object value2;
            do {
                mutableStateFlow2 = viewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, ProfileDisplayState.copy(viewModel.getState(), null, null, false, null, false, null, null, false, null, null, null, null, false, false, false, false, true, false, null, false, null, 8126463)));
            do {
                mutableStateFlow2 = viewModel.uiState;
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value2, viewModel.getState().withShowBlockDialog(false)));
            // The success coroutine runs in viewModelScope, so it is cancelled if the view model
            // is cleared first.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReportSuccessEffect(viewModel, requestHolder, null), 3);
        }
        // This is a separate if, not an else-if; a result of neither type skips both branches and
        // only the first write applies.
        if (result instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) result;
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3;
            Object value3;
            ProfileDisplayState state;
            String message;
            // The state and the message are both read inside the loop, so a retry rebuilds the
            // replacement from a fresh getState() call. Example: an ErrorEvent whose error is
            // null, or whose message() is null, stores Errors.ERROR_DEFAULT.
            do {
                mutableStateFlow3 = viewModel.uiState;
                value3 = mutableStateFlow3.getValue();
                state = viewModel.getState();
                ErrorInfo errorInfo = errorEvent.error;
                if (errorInfo == null || (message = errorInfo.message()) == null) {
                    message = Errors.ERROR_DEFAULT.message();
                }
            } while (!mutableStateFlow3.compareAndSet(value3, state.withMessageError(message)));
        }
        return Unit.INSTANCE;
    }
}
