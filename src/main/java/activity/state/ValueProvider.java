package activity.state;

import content.ButtonContent;
import runtime.ColorScheme;

/**
 * With kind 0 this returns the owner's current page. Any other kind reads
 * scrollPosition.currentPageState, which must hold a ColorScheme or the cast throws.
 */
public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ButtonContent owner;

    public ValueProvider(ButtonContent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getCurrentPage();
            default:
                return ((ColorScheme) this.owner.scrollPosition.currentPageState).getValue();
        }
    }
}
