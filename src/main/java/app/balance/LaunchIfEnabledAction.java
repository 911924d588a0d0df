/*
 * Checks a Compose boolean state each time it is called. A false value makes the call return Unit
 * with no other effect. A true value builds a new DelayedHideAction over that same state and the
 * widget and hands it, with the captured scope and the flag 3, to Kb.I_2.B. Repeated calls while
 * the state is true each build and hand over a separate action.
 */
package app.balance;

import androidx.compose.runtime.MutableState;

/**
 * Starts DelayedHideAction in the captured scope, but only while view holds true. $$dirty only
 * selects between two identical branches.
 */
public final class LaunchIfEnabledAction implements kotlin.jvm.functions.Function0 {
    /**
     * Any int is accepted here. 0 takes the first case and every other value takes the default
     * case.
     */
    public final int $$dirty;
    public final MutableState $view;
    public final kotlinx.coroutines.CoroutineScope $this_SanitizedPresenter;
    public final BalanceWidget $this_DateTimePickerContent;

    public LaunchIfEnabledAction(MutableState view, kotlinx.coroutines.CoroutineScope scope, BalanceWidget balanceWidget, int dirty) {
        this.$$dirty = dirty;
        this.$view = view;
        this.$this_SanitizedPresenter = scope;
        this.$this_DateTimePickerContent = balanceWidget;
    }

    @Override
    public final Object invoke() {
        switch (this.$$dirty) {
            case 0: {
                MutableState view = this.$view;
                // The value is read when the callback runs, not when it is built. If the state
                // holds null, unboxing it throws NullPointerException.
                if ((Boolean) view.getValue()) {
                    DelayedHideAction widgetLaunchSuspend = new DelayedHideAction(view, this.$this_DateTimePickerContent);
                    Kb.I_2.B(this.$this_SanitizedPresenter, null, null, widgetLaunchSuspend, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableState view = this.$view;
                if ((Boolean) view.getValue()) {
                    DelayedHideAction widgetLaunchSuspend = new DelayedHideAction(view, this.$this_DateTimePickerContent);
                    Kb.I_2.B(this.$this_SanitizedPresenter, null, null, widgetLaunchSuspend, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
