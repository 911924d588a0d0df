package activity.state;

import content.ButtonContent;

/**
 * With kind 0 this returns the owner's current page. Any other kind reads the current page of
 * the pager's scroll position, which the served PagerState keeps private and hands out as currentPage.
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
                return this.owner.getCurrentPage();
        }
    }
}
