/*
 * Function0 whose action depends on an integer kind, tied to one view model. Kinds 0 and 1 send
 * confirm and cancel events to onEvent. Kind 2 runs a resend-countdown tick through updateState
 * with a kind-3 action, and kind 3 returns the next state. Kind 4 switches the active page to the
 * email-or-sign-in step, and every other kind returns the verify code length as text.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {

    /**
     * Fixed at construction; kinds 0, 1, 2 and 4 return Unit, while kind 3 and the default return
     * values.
     */
    public final int kind;

    public final AuthViewModel viewModel;

    public ViewModelAction(AuthViewModel viewModel, int kind) {
        this.kind      = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object event = ConfirmClicked.INSTANCE;
                this.viewModel.onEvent((LoginResult) event);
                return Unit.INSTANCE;
            }
            case 1: {
                Object value = CancelClicked.INSTANCE;
                this.viewModel.onEvent((LoginResult) value);
                return Unit.INSTANCE;
            }
            case 2: {
                AuthViewModel model = this.viewModel;
                // A kind-3 action is handed to updateState, since kind 3 returns a state rather
                // than Unit.
                model.updateState(new ViewModelAction(model, 3));
                // Ticks again every second while the countdown is running.
                if (model.getCurrentState().getResendCountDown() > 0) {
                    Long delay = 1000L;
                    // Each tick schedules a new kind-2 action, so the chain continues only while
                    // the countdown stays above zero.
                    ViewModelAction tick = new ViewModelAction(model, 2);
                    model.delayedRunner.schedule(delay, tick);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LoginViewState state = this.viewModel.getCurrentState();
                int countdown = state.getResendCountDown();
                // Decrements the countdown; at zero the state is copied unchanged.
                return countdown < 1 ? state : state.withResendCountDown(countdown - 1);
            }
            case 4: {
                AuthViewModel model;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object current;
                // The write is retried with compareAndSet until no other write lands between the
                // read and the swap.
                do {
                    model = this.viewModel;
                    stateFlow = model.state;
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, model.getCurrentState().withActivePage(UseEmailOrSignInStep.INSTANCE, false)));
                return Unit.INSTANCE;
            }
            default:
                // Any kind above 4 or below 0 lands here, e.g. a verify code "123456" gives "6"
                // and an empty one gives "0".
                return "" + this.viewModel.getCurrentState().getVerifyCode().getText().length();
        }
    }
}
