/*
 * When invoked with a Composer, calls c5.a_2.i with the modifier, content description, icon
 * resource id and enabled flag captured at construction.
 */
package app.balance;

public final class IconComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $contentDescription;
    public final int $iconRes;
    public final boolean $enabled;
    public final int $$changed;

    public IconComposable(androidx.compose.ui.Modifier modifier, String contentDescription, int iconRes, boolean enabled, int changed) {
        this.$modifier = modifier;
        this.$contentDescription = contentDescription;
        this.$iconRes = iconRes;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored. $$changed is passed with its lowest bit set
        // through B0.b_2.D, so 2 is passed as 3.
        c5.a_2.i(this.$modifier, this.$contentDescription, this.$iconRes, this.$enabled, composer, B0.b_2.D(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
