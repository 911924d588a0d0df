/*
 * Returns the current number held in a Compose State as a Float each time it is invoked. All four
 * branches do the same conversion, so kind does not change the result. The value is read at each
 * call, not when the object is built.
 */
package action;

import androidx.compose.runtime.State;

public final class FloatValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final State valueState;

    public FloatValueAction(State valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // A value that is not a Number throws ClassCastException, and a null one throws
                // NullPointerException.
                return Float.valueOf(((Number) this.valueState.getValue()).floatValue());
            }
            case 1 -> {
                return Float.valueOf(((Number) this.valueState.getValue()).floatValue());
            }
            case 2 -> {
                return Float.valueOf(((Number) this.valueState.getValue()).floatValue());
            }
            default -> {
                return Float.valueOf(((Number) this.valueState.getValue()).floatValue());
            }
        }
    }
}
