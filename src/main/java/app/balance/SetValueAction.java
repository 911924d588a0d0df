/*
 * Handles each incoming app.result.Result stored in L$0 by create, branching on its type with no
 * call made beforehand. A DismissEvent sets loading to true. A RequestHolder hands the client's
 * profile flow and the scope to b0_2.s, then passes a SuccessDelayAction over loading, success and
 * error to Kb.I_2.B. An ErrorEvent sets loading to false and shows an error message.
 */
package app.balance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

/**
 * Writes the captured item into selectedState and then the captured index into indexState. All
 * three kind cases make those same two writes, so kind does not change the result.
 */
public final class SetValueAction implements kotlin.jvm.functions.Function0 {
    public final int $kind;
    public final MutableState $selectedState;
    public final Ye.a_2 $item;
    public final MutableState $indexState;
    public final int $index;

    public SetValueAction(MutableState selectedState, Ye.a_2 item, MutableState indexState, int index, int kind) {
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
                this.$selectedState.setValue(this.$item);
                // Integer.valueOf boxes the index, so an index of 3 is stored as Integer 3 and
                // readers of indexState get an Integer back.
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
