/*
 * Recomposes one of AdBannerView's ad composables as a two-argument Compose content function,
 * choosing the method by kind. Kinds 0 and 1 call showInterstitialAd, 2 and 3 showTimedPopupAd, 4
 * and 5 showPopupAd, and 6 or any other value showDialogAd. Each call passes the stored modifier
 * and the Composer taken from the first argument. It also passes the stored changed flags with bit
 * 0 set, run through B0.b_2.D. The second argument is ignored.
 */
package ads;

public final class AdBannerLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each pair of kinds routes to the same call, so only kind / 2 matters for values up to 7.
     */
    public final int kind;

    public final AdBannerView adBanner;

    public final androidx.compose.ui.Modifier modifier;
    /**
     * Flags captured at construction; invoke ORs in 1 before passing them on, so a stored 6 goes
     * in as 7 and a stored 7 stays 7.
     */
    public final int changed;

    /**
     * The int i becomes the changed flags, and kind selects the composable.
     */
    public AdBannerLambda(AdBannerView adbannerview, androidx.compose.ui.Modifier contentModifier, int i, int kind) {
        this.kind = kind;
        this.adBanner = adbannerview;
        this.modifier = contentModifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch(kind) {
            case 0: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showInterstitialAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showInterstitialAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showTimedPopupAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showTimedPopupAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showPopupAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showPopupAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showDialogAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = B0.b_2.D(this.changed | 1);
                this.adBanner.showDialogAd(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
