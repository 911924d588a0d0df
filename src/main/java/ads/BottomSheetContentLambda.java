/*
 * Supplies the content for a composable slot. When Compose cannot skip it, it builds an
 * AdPageContent from the stored modifier, state, view, banner state and scope. It passes that to
 * J0.m_2.d under a fixed key with the composer, then hands the result to c5.a_2.d together with
 * the PagerState and an aligned modifier.
 */
package ads;

import app.accounts.ui.AdPageContent;

public final class BottomSheetContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.MutableState state;
    public final AdBannerView adBanner;
    public final BannerState bannerState;
    /**
     * PagerState received first by the constructor (as buttonContent) and passed as the first
     * argument to c5.a_2.d.
     */
    public final androidx.compose.foundation.pager.PagerState trailing;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Parameter order differs from field order: the PagerState comes first and the scope last.
     */
    public BottomSheetContentLambda(androidx.compose.foundation.pager.PagerState buttonContent, androidx.compose.ui.Modifier contentModifier,
                                    androidx.compose.runtime.MutableState mutablestate2, AdBannerView adbannerview,
                                    BannerState bannerState, kotlinx.coroutines.CoroutineScope coroutinescope) {
        this.trailing = buttonContent;
        this.modifier = contentModifier;
        this.state = mutablestate2;
        this.adBanner = adbannerview;
        this.bannerState = bannerState;
        this.scope = coroutinescope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument carries the changed flags; only its low two bits take part in the
        // skip test.
        int i = ((Number) obj2).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier sizeSpecs = N0.o_2.b;
            androidx.compose.ui.Alignment alignmentSpec = N0.c_2.e;
            // The modifier N0.o_2.b aligned with N0.c_2.e is what c5.a_2.d receives; the stored
            // modifier goes to AdPageContent instead.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.a.align(sizeSpecs, alignmentSpec);
            androidx.compose.runtime.internal.ComposableLambda composableLambda = J0.m_2.d(
                    -1206970488,
                    new AdPageContent(
                            this.modifier,
                            this.state,
                            this.adBanner,
                            bannerState,
                            this.scope
                            ),
                    composer);
            c5.a_2.d(this.trailing, modifier, null, null, 1, 0.0F, null, null, false, false, null, null, null, null, composableLambda, composer, 24576, 24576, 16364);
        }
        return kotlin.Unit.INSTANCE;
    }
}
