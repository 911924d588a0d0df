/*
 * Replays one of two AdBannerView banner composables for a captured BannerState when invoked with
 * a Composer and an Integer. Kind 0 calls showBannerSlot, and any other kind calls
 * showCustomBanner.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionBindingLambda implements Function2 {

    /**
     * Picks the composable in invoke. Only 0 is special; every other value takes the default path.
     */
    public final int kind;
    public final AdBannerView viewModel;
    public final BannerState state;
    public final int changedBits;

    public ActionBindingLambda(AdBannerView viewModel, BannerState state, int changedBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                // The Integer argument is only cast. Its value is never used. The stored
                // changedBits gets bit 0 set (e.g. 4 becomes 5) and goes through B0.b_2.D before
                // reaching the composable.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                viewModel.showBannerSlot(this.state, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                // Same derivation as kind 0; only the composable called differs.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                viewModel.showCustomBanner(this.state, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
