/*
 * A Function0 whose action field picks the behavior. Action 0 performs one resend-timer tick and
 * reschedules itself. Action 1 only computes the next MenuState with the count lowered by one, and
 * returns that state. Any other value switches the active page to MenuRoute.INSTANCE. Action 1
 * returns a MenuState while the others return Unit, so callers must know which action they built.
 */
package app.menu;

import app.lazy.Unit;

public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final MenuViewModel viewModel;

    public StateAction(MenuViewModel menuViewModel, int action) {
        this.action = action;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        MenuViewModel menuViewModel = this.viewModel;
        switch (i) {
            case 0:
                // count the resend timer down and schedule the next tick while it is still running
                kotlin.jvm.functions.Function0 countDown = new StateAction(menuViewModel, 1);
                // countDown.invoke() sits inside the loop condition, so each retry recomputes the
                // next state from a fresh getState().
                do {
                    mutableStateFlow = menuViewModel.state;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, (MenuState) countDown.invoke()));
                // For example, starting at 3 the count goes 2, 1, 0; ticks at 2 and 1 schedule
                // another, and the tick reaching 0 stops the chain.
                if (menuViewModel.getState().resendCountDown > 0) {
                    menuViewModel.delayedRunner.schedule(1000L, new StateAction(menuViewModel, 0));
                    break;
                }
                break;
            case 1:
                MenuState state = menuViewModel.getState();
                int countDownValue = state.resendCountDown;
                // A count of 0 or less is never lowered further. Instead, copy gets 0 as the count
                // argument and 32767 as its last argument.
                if (countDownValue >= 1) {
                    return MenuState.copy(state, null, false, null, null, null, null, null, null, null, null, countDownValue - 1, null, false, 28671);
                }
                return MenuState.copy(state, null, false, null, null, null, null, null, null, null, null, 0, null, false, 32767);
            default:
                do {
                    mutableStateFlow = menuViewModel.state;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, menuViewModel.getState().withActivePage(MenuRoute.INSTANCE)));
                break;
        }
        return unit;
    }
}
