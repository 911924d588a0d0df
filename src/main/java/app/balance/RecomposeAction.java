/*
 * When invoked with a Composer, calls BalanceWidget.renderBalance with the captured changed flags,
 * lowest bit set through B0.b_2.D. Kind 0 and every other kind make the same call.
 */
package app.balance;

public final class RecomposeAction implements kotlin.jvm.functions.Function2 {
    public final int $kind;
    public final BalanceWidget $balance;
    public final int $$changed;

    public RecomposeAction(BalanceWidget balanceWidget, int changed, int kind) {
        this.$kind = kind;
        this.$balance = balanceWidget;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int changed = B0.b_2.D(this.$$changed | 1);
                this.$balance.renderBalance(changed, composer);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = B0.b_2.D(this.$$changed | 1);
                this.$balance.renderBalance(changed, composer);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
