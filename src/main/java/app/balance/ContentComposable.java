/*
 * When invoked with a Composer, calls c5.a_2.r with the modifier, text, count, total and clicked
 * flag captured at construction.
 */
package app.balance;

public final class ContentComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $text;
    public final int $count;
    public final int $total;
    public final boolean $clicked;
    public final int $$changed;

    public ContentComposable(androidx.compose.ui.Modifier modifier, String text, int count, int total, boolean clicked, int changed) {
        this.$modifier = modifier;
        this.$text = text;
        this.$count = count;
        this.$total = total;
        this.$clicked = clicked;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored. The captured $$changed goes through
        // B0.b_2.D with its lowest bit forced on, so 4 is passed as 5 and 5 stays 5.
        c5.a_2.r(this.$modifier, this.$text, this.$count, this.$total, this.$clicked, composer, B0.b_2.D(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
