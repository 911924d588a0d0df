package app.balance;

import B0.g0_2;
import B0.p0_2;

/**
 * Click action that selects an item and records its index. Every kind does exactly the same thing.
 */
public final class SetValueAction implements yb.a_2 {
    public final int $kind;
    public final p0_2 $selectedState;
    public final Ye.a_2 $item;
    public final g0_2 $indexState;
    public final int $index;

    public SetValueAction(p0_2 selectedState, Ye.a_2 item, g0_2 indexState, int index, int kind) {
        this.$kind = kind;
        this.$selectedState = selectedState;
        this.$item = item;
        this.$indexState = indexState;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The item is written before its index. Both writes happen in every branch, so
                // kind has no effect on the outcome.
                this.$selectedState.setValue(this.$item);
                this.$indexState.setValue(Integer.valueOf(this.$index));
                return app.lazy.A_2.a;
            case 1:
                this.$selectedState.setValue(this.$item);
                this.$indexState.setValue(Integer.valueOf(this.$index));
                return app.lazy.A_2.a;
            default:
                this.$selectedState.setValue(this.$item);
                this.$indexState.setValue(Integer.valueOf(this.$index));
                return app.lazy.A_2.a;
        }
    }
}
