/*
 * No-argument action that hands its stored MutableState, LocationSearchViewModel and inner action
 * to StateHelper.handleAction and returns Unit.
 */
package app.location2;

import androidx.compose.runtime.MutableState;
import screen.StateHelper;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MutableState state;
    public final LocationSearchViewModel viewModel;
    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(MutableState mutableState, LocationSearchViewModel locationSearchViewModel, kotlin.jvm.functions.Function0 function0, int i) {
        this.variant = i;
        this.state = mutableState;
        this.viewModel = locationSearchViewModel;
        // The inner action is not run here directly; whether and when it runs is up to
        // handleAction.
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value make the same call, so the variant number does not
        // change the outcome.
        switch (this.variant) {
            case 0:
                StateHelper.handleAction(this.state, this.viewModel, this.action);
                return kotlin.Unit.INSTANCE;
            default:
                StateHelper.handleAction(this.state, this.viewModel, this.action);
                return kotlin.Unit.INSTANCE;
        }
    }
}
