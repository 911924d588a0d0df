/*
 * Composable content lambda that renders AdBannerView.showInlineCustomBanner with a captured
 * modifier and BannerState. Kinds 0 and 1 and any other value run identical code, so kind does not
 * change the output.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterLambda implements Function2 {

    /**
     * Chooses a case in invoke, though all three cases make the same call.
     */
    public final int kind;
    public final AdBannerView viewModel;
    public final androidx.compose.ui.Modifier scaffold;
    public final BannerState state;

    public FooterLambda(AdBannerView viewModel, androidx.compose.ui.Modifier scaffold, BannerState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scaffold = scaffold;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // The Integer's two low bits decide skipping. Only when they equal 2 and the
                // composer reports skipping does it jump to the group end. For example, 2 can
                // skip, while 0, 1 or 3 always render.
                if ((((Number) o1).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final BannerState state = this.state;
                    // The banner gets 0 as its changed flags, not a value derived from the
                    // incoming Integer.
                    this.viewModel.showInlineCustomBanner(this.scaffold, state, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // Same skip test and call as kind 0.
                if ((((Number) o1).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final BannerState state2 = this.state;
                    this.viewModel.showInlineCustomBanner(this.scaffold, state2, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // Same skip test and call as kind 0.
                if ((((Number) o1).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final BannerState state3 = this.state;
                    this.viewModel.showInlineCustomBanner(this.scaffold, state3, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
