package app.profile4;

import content.ContentSpec;

import app.lazy.A_2;

/**
 * Variant 0 sends the primary option event. Any other variant sends the secondary one. Both carry
 * the same sheet state.
 */
public final class ScreenActions implements yb.a_2 {
    public final int variant;
    public final yb.f_2 $this_ActionsComposable;
    public final ContentSpec $sheetState;

    public ScreenActions(yb.f_2 $this_ActionsComposable, ContentSpec $sheetState, int variant) {
        super();
        this.variant = variant;
        this.$this_ActionsComposable = $this_ActionsComposable;
        this.$sheetState = $sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    OptionActionEvent event = new OptionActionEvent(this.$sheetState);
                    this.$this_ActionsComposable.invoke(event);
                    return A_2.a;
                }
            default:
                {
                    OptionSecondaryActionEvent event = new OptionSecondaryActionEvent(this.$sheetState);
                    this.$this_ActionsComposable.invoke(event);
                    return A_2.a;
                }
        }
    }
}
