/*
 * Suspend block that handles one Result for a PurchaseViewModel. It records the Result in uiState.
 * For any Result other than a DismissEvent, it opens an address from viewModel.ioDispatcher
 * through SystemIntents and starts a warning snackbar. An ErrorEvent also starts an error
 * snackbar, so an error produces both messages.
 */
package app.purchase;

import activity.state.EventToStringFunction;
import app.actions.SystemIntents;
import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.result.Result;

public final class ProcessEventAltContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PurchaseViewModel viewModel;

    public ProcessEventAltContinuation(PurchaseViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RewardState it;
        qd.j_2.H(result);
        Result result2 = (Result) this.L$0;
        G9.b_2.b(null, null, new EventToStringFunction(result2, 16), 3);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.uiState;
        while (true) {
            RewardState it2 = (RewardState) mutableStateFlow.getValue();
            // Stores the Result as the ninth copy argument under mask 30719, retrying until
            // compareAndSet accepts it against the value just read. ProcessEventContinuation uses
            // the tenth argument instead.
            it = RewardState.copy$default(viewModel.getState(), null, null, false, null, null, null, null, false, result2, null, null, false, 30719);
            if (mutableStateFlow.compareAndSet(it2, it)) {
                break;
            }
        }
        // serviceLazy is cast to kotlin.Lazy and its value to SystemIntents on each call. The
        // address getter differs from the one ProcessEventContinuation uses.
        if (!(result2 instanceof DismissEvent)) {
            ((SystemIntents) ((kotlin.Lazy) viewModel.serviceLazy).getValue()).openUrl(viewModel.ioDispatcher.getTelegramAddress());
            Kb.I_2.B(androidx.lifecycle.a0_2.i(viewModel), null, null, new LogWarningAltContinuation(viewModel, null), 3);
        }
        if (result2 instanceof ErrorEvent) {
            // Uses LogErrorAltContinuation, whose fallback text is Errors.unknownFailure.
            Kb.I_2.B(androidx.lifecycle.a0_2.i(viewModel), null, null, new LogErrorAltContinuation(viewModel, (ErrorEvent) result2, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ProcessEventAltContinuation copy = new ProcessEventAltContinuation(viewModel, continuation);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProcessEventAltContinuation) create((Result) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
