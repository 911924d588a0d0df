package app.balance;

import androidx.compose.runtime.MutableState;

/**
 * Starts WidgetLaunchSuspend in the captured scope, but only while view holds true. $$dirty only
 * selects between two identical branches.
 */
public final class LaunchIfEnabledAction implements yb.a_2 {
    public final int $$dirty;
    public final MutableState $view;
    public final Kb.F_2 $this_SanitizedPresenter;
    public final BalanceWidget $this_DateTimePickerContent;

    public LaunchIfEnabledAction(MutableState view, Kb.F_2 scope, BalanceWidget balanceWidget, int dirty) {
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
                // The flag is read when the action runs, not when it was built, so a later change
                // to view is respected.
                if ((Boolean) view.getValue()) {
                    WidgetLaunchSuspend widgetLaunchSuspend = new WidgetLaunchSuspend(view, this.$this_DateTimePickerContent, null);
                    Kb.I_2.B(this.$this_SanitizedPresenter, null, null, widgetLaunchSuspend, 3);
                }
                return app.lazy.A_2.a;
            }
            default: {
                MutableState view = this.$view;
                if ((Boolean) view.getValue()) {
                    WidgetLaunchSuspend widgetLaunchSuspend = new WidgetLaunchSuspend(view, this.$this_DateTimePickerContent, null);
                    Kb.I_2.B(this.$this_SanitizedPresenter, null, null, widgetLaunchSuspend, 3);
                }
                return app.lazy.A_2.a;
            }
        }
    }
}
