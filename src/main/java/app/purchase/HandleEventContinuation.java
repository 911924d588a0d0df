/*
 * Suspend block that reacts to one Result for a PurchaseViewModel. It first writes the Result into
 * uiState, then branches on its subtype. A RequestHolder starts a success snackbar, makes two
 * state resets, clears tokenStore and starts collecting the billing profile flow. A DismissEvent
 * sets a flag in the state, and an ErrorEvent starts an error snackbar and makes the same two
 * resets. Every state change uses a read, build, compareAndSet loop on uiState.
 */
package app.purchase;

import activity.state.EventToStringFunction;
import app.result.DismissEvent;
import app.result.ErrorEvent;
import app.result.RequestHolder;
import app.result.Result;

public final class HandleEventContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final PurchaseViewModel viewModel;

    public HandleEventContinuation(PurchaseViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        HandleEventContinuation copy = new HandleEventContinuation(this.viewModel, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public final Object invoke(Object result, Object p2) {
        // create stores the Result in L$0 on a new instance, and invokeSuspend reads it back from
        // there.
        return ((HandleEventContinuation) create((Result) result, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qd.j_2.H(result);
        Result result2 = (Result) this.L$0;
        // The EventToStringFunction built from the Result is handed to G9.b_2.b before any state
        // change.
        G9.b_2.b(null, null, new EventToStringFunction(result2, 15), 3);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.viewModel.uiState;
        // Stores result2 as the fourth copy argument, retrying until compareAndSet accepts it against the
        // value just read.
        while (true) {
            RewardState it = (RewardState) mutableStateFlow2.getValue();
            // The copy starts from viewModel.getState(), while it is used only as the expected
            // value for compareAndSet.
            Object rewardState = RewardState.copy$default(this.viewModel.getState(), null, null, false, result2, null, null, null, false, null, null, null, false, 32751);
            if (mutableStateFlow2.compareAndSet(it, rewardState)) {
                break;
            }
        }
        Result result3 = result2;
        // The three type checks are separate ifs rather than else-if, so a Result matching several
        // types would run each matching branch.
        if (result3 instanceof RequestHolder) {
            // Passes a LogSuccessContinuation carrying this RequestHolder to Kb.I_2.B, together
            // with the scope from androidx.lifecycle.a0_2.i(viewModel).
            Kb.I_2.B(androidx.lifecycle.a0_2.i(this.viewModel), null, null, new LogSuccessContinuation(this.viewModel, (RequestHolder) result2, null), 3);
            while (true) {
                RewardState it2 = (RewardState) this.viewModel.uiState.getValue();
                RewardState rewardState2 = this.viewModel.getState().dismissMoreSeenDialog();
                if (this.viewModel.uiState.compareAndSet(it2, rewardState2)) {
                    break;
                }
            }
            while (true) {
                RewardState it3 = (RewardState) mutableStateFlow2.getValue();
                // Passes only default values under mask 32511, the same mask the DismissEvent
                // branch uses. Here the eighth argument is false, where the DismissEvent branch
                // sets it to true.
                Object rewardState3 = RewardState.copy$default(this.viewModel.getState(), null, null, false, null, null, null, null, false, null, null, null, false, 32511);
                if (mutableStateFlow2.compareAndSet(it3, rewardState3)) {
                    break;
                }
            }
            // tokenStore is cleared only after both state writes and before the profile flow is
            // started.
            this.viewModel.tokenStore.clear();
            kotlinx.coroutines.flow.Flow listProducts = this.viewModel.billing.getClient().getProfile();
            EmptySuspendLambda collector = new EmptySuspendLambda(2, null);
            // Attaches an EmptySuspendLambda to each profile emission through onEach, then hands
            // the flow and the viewModel scope to Nb.b0_2.s.
            Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(listProducts, collector), androidx.lifecycle.a0_2.i(this.viewModel));
        }
        if (result2 instanceof DismissEvent) {
            while (true) {
                RewardState it4 = (RewardState) mutableStateFlow2.getValue();
                RewardState it5 = RewardState.copy$default(this.viewModel.getState(), null, null, false, null, null, null, null, true, null, null, null, false, 32511);
                if (mutableStateFlow2.compareAndSet(it4, it5)) {
                    break;
                }
            }
        }
        if (result2 instanceof ErrorEvent) {
            // The error snackbar uses LogErrorContinuation, whose fallback text is
            // Errors.unknownError.
            Kb.I_2.B(androidx.lifecycle.a0_2.i(this.viewModel), null, null, new LogErrorContinuation(this.viewModel, (ErrorEvent) result2, null), 3);
            while (true) {
                RewardState it6 = (RewardState) mutableStateFlow2.getValue();
                // Repeats the success path's two resets, dismissMoreSeenDialog followed by the
                // 32511 copy, but does not clear tokenStore or touch billing.
                Object rewardState4 = this.viewModel.getState().dismissMoreSeenDialog();
                if (mutableStateFlow2.compareAndSet(it6, rewardState4)) {
                    break;
                }
            }
            while (true) {
                RewardState it7 = (RewardState) mutableStateFlow2.getValue();
                Object rewardState5 = RewardState.copy$default(this.viewModel.getState(), null, null, false, null, null, null, null, false, null, null, null, false, 32511);
                if (mutableStateFlow2.compareAndSet(it7, rewardState5)) {
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
