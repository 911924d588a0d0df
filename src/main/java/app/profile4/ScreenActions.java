/*
 * Zero-argument click callback that wraps the ContentSpec held in $sheetState in an event and
 * passes it to the $this_ActionsComposable handler. The variant fixed at construction picks the
 * event type: 0 builds an OptionActionEvent. A new event object is created on every invoke.
 */
package app.profile4;

import content.ContentSpec;

import kotlin.Unit;

public final class ScreenActions implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 $this_ActionsComposable;
    public final ContentSpec $sheetState;

    public ScreenActions(kotlin.jvm.functions.Function1 $this_ActionsComposable, ContentSpec $sheetState, int variant) {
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
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every variant other than 0 reaches this branch, not only 1.
                    OptionSecondaryActionEvent event = new OptionSecondaryActionEvent(this.$sheetState);
                    this.$this_ActionsComposable.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
