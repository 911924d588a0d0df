/*
 * No-argument callback that sends one of two profile signals to a PagerViewModel, chosen by kind.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final PagerViewModel owner;

    public StateUpdateAction(PagerViewModel pagerViewModel, int kind) {
        this.kind = kind;
        this.owner = pagerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.handleEvent(ProfileAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 writes ProfileClickAction straight into uiState instead of
                // going through handleEvent.
                this.owner.uiState.setValue(ProfileClickAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
