package app.balance;

import B0.g0_2;
import B0.p0_2;

/**
 * Click action that selects an item and records its index. Every kind does exactly the same thing.
 */
public final class SetValueAction implements kotlin.jvm.functions.Function0 {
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
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$selectedState.setValue(this.$item);
                this.$indexState.setValue(Integer.valueOf(this.$index));
                return kotlin.Unit.INSTANCE;
            default:
                this.$selectedState.setValue(this.$item);
                this.$indexState.setValue(Integer.valueOf(this.$index));
                return kotlin.Unit.INSTANCE;
        }
    }
}
