/*
 * Click callback that sets the captured BannerState's visibility. Kinds 0 and 2 set Visible, and
 * kind 1 and any other value set Hidden.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggle implements Function0 {

    public final int kind;
    public final BannerState state;

    public VisibilityToggle(BannerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Writes into the shared visibility state, so anything reading state.visibility
                // sees Visible afterward.
                this.state.visibility.setValue(BannerVisibility.Visible);
                return Unit.INSTANCE;
            case 1:
                this.state.visibility.setValue(BannerVisibility.Hidden);
                return Unit.INSTANCE;
            case 2:
                this.state.visibility.setValue(BannerVisibility.Visible);
                return Unit.INSTANCE;
            // Any kind besides 0, 1 and 2, for example 3 or -1, hides the banner.
            default:
                this.state.visibility.setValue(BannerVisibility.Hidden);
                return Unit.INSTANCE;
        }
    }
}
