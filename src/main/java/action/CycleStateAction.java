/*
 * Cycles a float held in primaryState between set values, with kind choosing between two cycles.
 * On the reset path it also rewrites two companion states.
 */
package action;

public final class CycleStateAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState tertiaryState;
    public final int kind;
    public final androidx.compose.runtime.MutableState secondaryState;

    public CycleStateAction(androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState tertiaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState primaryState = this.primaryState;
                // Kind 0: a value above 1 resets primary to 1 and the other two states to 0;
                // otherwise primary becomes 2. Starting from 1.0, one call gives 2.0 and the next
                // gives 1, 0, 0.
                if (((Number) primaryState.getValue()).floatValue() > 1.0f) {
                    primaryState.setValue(1.0f);
                    secondaryState.setValue(0.0f);
                    tertiaryState.setValue(0.0f);
                } else {
                    primaryState.setValue(2.0f);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState primaryState2 = this.primaryState;
                // Other kinds: a value of 2 or more sets all three states to 1, and anything lower
                // sets primary to 3. Starting from 1.0, one call gives 3.0 and the next resets all
                // three to 1.
                if (((Number) primaryState2.getValue()).floatValue() >= 2.0f) {
                    primaryState2.setValue(1.0f);
                    secondaryState.setValue(1.0f);
                    tertiaryState.setValue(1.0f);
                } else {
                    primaryState2.setValue(3.0f);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
