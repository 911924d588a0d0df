/*
 * Re-invokes AdHelper.BannerAd, as a two-argument Compose content function, with the modifier, ad
 * unit id, two ints and two actions captured at construction. The Composer comes from the first
 * argument. The stored $$changed value with bit 0 set is run through B0.b_2.D and passed as the
 * last argument. The kind 0 branch and the default branch make the identical call, so kind does
 * not change the behaviour, and the second argument is never read.
 */
package ads;

public final class BannerAdComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Flags captured at construction; invoke ORs in 1, so for example 4 is passed on as 5.
     */
    public final int $$changed;
    public final String adUnitId;
    public final AdHelper adHelper;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final int p1;
    public final int p2;
    public final int kind;

    /**
     * Parameter order differs from field order: str goes to adUnitId, i and i2 to p1 and p2,
     * function0 and function02 to the primary and secondary actions, and i3 to $$changed.
     */
    public BannerAdComposable(AdHelper adhelper, androidx.compose.ui.Modifier contentModifier, String str, int i,
                              int i2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i3, int kind) {
        this.kind = kind;
        this.adHelper = adhelper;
        this.modifier = contentModifier;
        this.adUnitId = str;
        this.p1 = i;
        this.p2 = i2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Either branch builds the same argument list, with primaryAction before secondaryAction,
        // as BannerAd expects them.
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags = B0.b_2.D(this.$$changed | 1);
                kotlin.jvm.functions.Function0 function0 = this.primaryAction;
                kotlin.jvm.functions.Function0 function02 = this.secondaryAction;
                this.adHelper.BannerAd(
                        this.modifier,
                        this.adUnitId,
                        this.p1,
                        this.p2,
                        function0,
                        function02,
                        composer,
                        updateChangedFlags
                );
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags2 = B0.b_2.D(this.$$changed | 1);
                kotlin.jvm.functions.Function0 function03 = this.primaryAction;
                kotlin.jvm.functions.Function0 function04 = this.secondaryAction;
                this.adHelper.BannerAd(
                        this.modifier,
                        this.adUnitId,
                        this.p1,
                        this.p2,
                        function03,
                        function04,
                        composer,
                        updateChangedFlags2
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
