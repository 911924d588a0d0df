/*
 * Replays a call to AdBannerView.showBannerCarousel when invoked with a Composer. The call uses a
 * captured modifier, BannerState, page MutableState and two int flag values. Kinds 0 and 1 and any
 * other value run the same code.
 */
package ads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {

    /**
     * Chooses a case in invoke, though every case makes the identical carousel call.
     */
    public final int kind;
    public final AdBannerView viewModel;
    public final androidx.compose.ui.Modifier scaffold;
    public final BannerState state;
    public final MutableState pageState;
    /**
     * The only field altered before use: bit 0 is set on each invoke before B0.b_2.D.
     */
    public final int changed;
    /**
     * Passed as the carousel's last argument exactly as stored; its low bit is not touched.
     */
    public final int flags;

    public PageContentLambda(AdBannerView viewModel, androidx.compose.ui.Modifier scaffold, BannerState state, MutableState pageState, int changed, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scaffold = scaffold;
        this.state = state;
        this.pageState = pageState;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // The Integer argument is only cast. changed with bit 0 set, e.g. 8 to 9, goes
                // through B0.b_2.D, and flags reaches the composable unaltered.
                int updatedChanged = B0.b_2.D(this.changed | 1);
                MutableState pageState = this.pageState;
                int flags = this.flags;
                viewModel.showBannerCarousel(this.scaffold, this.state, pageState, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Same derivation and call as kind 0.
                int updatedChanged = B0.b_2.D(this.changed | 1);
                MutableState pageState = this.pageState;
                int flags = this.flags;
                viewModel.showBannerCarousel(this.scaffold, this.state, pageState, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Same derivation and call as kind 0.
                int updatedChanged = B0.b_2.D(this.changed | 1);
                MutableState pageState = this.pageState;
                int flags = this.flags;
                viewModel.showBannerCarousel(this.scaffold, this.state, pageState, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
