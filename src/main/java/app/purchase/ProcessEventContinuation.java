/*
 * Suspend block that handles one Result for a PurchaseViewModel. It records the Result in uiState.
 * For any Result other than a DismissEvent, it opens an address from viewModel.ioDispatcher
 * through SystemIntents and starts a LogWarningContinuation snackbar. An ErrorEvent also starts a
 * FailureSuspendLambda, so an error gets both. create stores the Result in L$0 on a fresh instance
 * for each invoke.
 */
package app.purchase;

import activity.state.EventToStringFunction;
import app.actions.SystemIntents;
import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.result.Result;

public final class ProcessEventContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PurchaseViewModel viewModel;

    public ProcessEventContinuation(PurchaseViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RewardState it;
        qd.j_2.H(result);
        Result result2 = (Result) this.L$0;
        G9.b_2.b(null, null, new EventToStringFunction(result2, 14), 3);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.uiState;
        // Retries until compareAndSet accepts the value just read paired with the new copy. result2 goes in as
        // the tenth copy argument.
        while (true) {
            RewardState it2 = (RewardState) mutableStateFlow.getValue();
            it = RewardState.copy$default(viewModel.getState(), null, null, false, null, null, null, null, false, null, result2, null, false, 28671);
            if (mutableStateFlow.compareAndSet(it2, it)) {
                break;
            }
        }
        // The address getter on viewModel.ioDispatcher differs from the one
        // ProcessEventAltContinuation calls. serviceLazy is cast and resolved on each call.
        if (!(result2 instanceof DismissEvent)) {
            ((SystemIntents) ((kotlin.Lazy) viewModel.serviceLazy).getValue()).openUrl(viewModel.ioDispatcher.getInstagramAddress());
            Kb.I_2.B(androidx.lifecycle.a0_2.i(viewModel), null, null, new LogWarningContinuation(viewModel, null), 3);
        }
        if (result2 instanceof ErrorEvent) {
            // Errors go to FailureSuspendLambda here rather than to the LogErrorContinuation that
            // HandleEventContinuation uses.
            Kb.I_2.B(androidx.lifecycle.a0_2.i(viewModel), null, null, new FailureSuspendLambda(viewModel, (ErrorEvent) result2, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ProcessEventContinuation copy = new ProcessEventContinuation(viewModel, continuation);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProcessEventContinuation) create((Result) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
