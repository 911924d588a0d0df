/*
 * Composable content lambda that renders one of three AdBannerView banners for a captured
 * BannerState. Kinds 0 and 2 and any value other than 1 or 3 render showSizedAdmobBanner with a
 * Size320Tile that is kept across recompositions. Kind 1 renders showAdmobBanner and kind 3
 * renders showCustomBanner. The ad unit string is read from adConfig on every rendering call, so a
 * changed config is picked up at the next composition.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.layout.Size320Tile;

public final class HeaderLambda implements Function2 {

    public final int kind;
    public final AdBannerView viewModel;
    public final BannerState state;

    public HeaderLambda(AdBannerView viewModel, BannerState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer lastEffect = (androidx.compose.runtime.Composer) o;
                // Skips only when the Integer's two low bits equal 2 and the composer is skipping.
                // For example, 6 (binary 110) can skip, while 7 always renders.
                if ((((Number) o1).intValue() & 0x3) == 0x2 && lastEffect.getSkipping()) {
                    lastEffect.skipToGroupEnd();
                } else {
                    // The ad unit is fetched before the remembered group opens, so it is not
                    // stored with the tile.
                    final String label = this.viewModel.adConfig().getBannerAdUnit();
                    // remembered tile, created once per composition slot
                    lastEffect.startReplaceGroup(1849434622);
                    Object remembered = lastEffect.rememberedValue();
                    // When the stored slot equals B0.k.a, a new Size320Tile is created and stored.
                    // Later recompositions get the stored tile back instead of a new one.
                    if (remembered == B0.k.a) {
                        remembered = new Size320Tile();
                        lastEffect.updateRememberedValue(remembered);
                    }
                    final Size320Tile modifier = (Size320Tile) remembered;
                    // The group is closed before the banner call, so the banner's own groups sit
                    // outside it. Every start must be matched by this end.
                    lastEffect.endReplaceGroup();
                    // The sized banner receives the constant 384 as its last argument, whereas
                    // kinds 1 and 3 pass 0.
                    this.viewModel.showSizedAdmobBanner(label, this.state, modifier, lastEffect, 384);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer lastEffect = (androidx.compose.runtime.Composer) o;
                if ((((Number) o1).intValue() & 0x3) == 0x2 && lastEffect.getSkipping()) {
                    lastEffect.skipToGroupEnd();
                } else {
                    // Kind 1 passes no tile and reads the ad unit inline as the first argument.
                    this.viewModel.showAdmobBanner(this.viewModel.adConfig().getBannerAdUnit(), this.state, lastEffect, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer lastEffect = (androidx.compose.runtime.Composer) o;
                if ((((Number) o1).intValue() & 0x3) == 0x2 && lastEffect.getSkipping()) {
                    lastEffect.skipToGroupEnd();
                } else {
                    final String label = this.viewModel.adConfig().getBannerAdUnit();
                    // Same remember-once tile sequence, key and constant as kind 0.
                    lastEffect.startReplaceGroup(1849434622);
                    Object remembered = lastEffect.rememberedValue();
                    if (remembered == B0.k.a) {
                        remembered = new Size320Tile();
                        lastEffect.updateRememberedValue(remembered);
                    }
                    final Size320Tile modifier = (Size320Tile) remembered;
                    lastEffect.endReplaceGroup();
                    this.viewModel.showSizedAdmobBanner(label, this.state, modifier, lastEffect, 384);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer lastEffect = (androidx.compose.runtime.Composer) o;
                if ((((Number) o1).intValue() & 0x3) == 0x2 && lastEffect.getSkipping()) {
                    lastEffect.skipToGroupEnd();
                } else {
                    // Kind 3 does not read the ad unit at all and passes 0 as the changed flags.
                    this.viewModel.showCustomBanner(this.state, lastEffect, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer lastEffect = (androidx.compose.runtime.Composer) o;
                if ((((Number) o1).intValue() & 0x3) == 0x2 && lastEffect.getSkipping()) {
                    lastEffect.skipToGroupEnd();
                } else {
                    // The default case mirrors kind 0, going through a local alias of the view
                    // model.
                    AdBannerView adBannerView = this.viewModel;
                    final String label = adBannerView.adConfig().getBannerAdUnit();
                    lastEffect.startReplaceGroup(1849434622);
                    Object remembered = lastEffect.rememberedValue();
                    if (remembered == B0.k.a) {
                        remembered = new Size320Tile();
                        lastEffect.updateRememberedValue(remembered);
                    }
                    final Size320Tile modifier = (Size320Tile) remembered;
                    lastEffect.endReplaceGroup();
                    adBannerView.showSizedAdmobBanner(label, this.state, modifier, lastEffect, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
