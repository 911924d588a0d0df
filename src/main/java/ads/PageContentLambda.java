package ads;

import B0.g0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes showAdCarousel with the captured scaffold, banner state and page state. The three
 * kind branches are identical.
 */
public final class PageContentLambda implements Function2 {

    public final int kind;
    public final AdBannerView viewModel;
    public final N0.r_2 scaffold;
    public final BannerState state;
    public final g0_2 pageState;
    /**
     * changed and flags play different roles, so swapping them in the constructor changes which
     * value gets modified.
     */
    public final int changed;
    public final int flags;

    public PageContentLambda(AdBannerView viewModel, N0.r_2 scaffold, BannerState state, g0_2 pageState, int changed, int flags, int kind) {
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
                B0.r_2 composer = (B0.r_2) o;
                ((Integer) o1).getClass();
                // Only changed gets bit 0 set before D, so 4 becomes 5. flags reaches
                // showAdCarousel unchanged as the last argument.
                int updatedChanged = B0.b_2.D(this.changed | 1);
                g0_2 pageState = this.pageState;
                int flags = this.flags;
                viewModel.showAdCarousel(this.scaffold, this.state, pageState, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                B0.r_2 composer = (B0.r_2) o;
                ((Integer) o1).getClass();
                int updatedChanged = B0.b_2.D(this.changed | 1);
                g0_2 pageState = this.pageState;
                int flags = this.flags;
                viewModel.showAdCarousel(this.scaffold, this.state, pageState, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
            default: {
                B0.r_2 composer = (B0.r_2) o;
                ((Integer) o1).getClass();
                int updatedChanged = B0.b_2.D(this.changed | 1);
                g0_2 pageState = this.pageState;
                int flags = this.flags;
                viewModel.showAdCarousel(this.scaffold, this.state, pageState, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
