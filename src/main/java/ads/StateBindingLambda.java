/*
 * Replays one of two AdBannerView composables with a captured modifier and BannerState when
 * invoked with a Composer. Kind 0 calls showAdRow, and any other kind calls
 * showInlineCustomBanner.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateBindingLambda implements Function2 {

    public final int kind;
    public final AdBannerView viewModel;
    public final androidx.compose.ui.Modifier scaffold;
    public final BannerState state;
    public final int changedBits;

    public StateBindingLambda(AdBannerView viewModel, androidx.compose.ui.Modifier scaffold, BannerState state, int changedBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scaffold = scaffold;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // changedBits with bit 0 set (e.g. 2 becomes 3) goes through B0.b_2.D. The Integer
                // argument is only type-checked.
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                viewModel.showAdRow(this.scaffold, this.state, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int updatedChanged = B0.b_2.D(this.changedBits | 1);
                // Unlike FooterLambda, this path passes derived changed flags to
                // showInlineCustomBanner instead of 0.
                viewModel.showInlineCustomBanner(this.scaffold, this.state, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
