/*
 * Takes an Animatable and updates scrollState from its current float value. Kind 0 subtracts that
 * value, kind 1 adds it, and kind 2 and every other kind overwrite scrollState with it. For
 * example, with scrollState at 10 and the Animatable at 3, kinds 0, 1 and 2 leave 7, 13 and 3.
 */
package app.crop;

import androidx.compose.runtime.MutableFloatState;

public final class CropSliderChange implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final MutableFloatState scrollState;

    public CropSliderChange(MutableFloatState colorScheme, int kind) {
        this.kind = kind;
        this.scrollState = colorScheme;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Animatable whose value is a Number, or the casts throw.
        androidx.compose.animation.core.Animatable buttonContent = (androidx.compose.animation.core.Animatable) obj;
        switch (this.kind) {
            case 0:
                // getClass() has no effect beyond throwing a NullPointerException when scrollState
                // is null.
                this.scrollState.getClass();
                MutableFloatState state = this.scrollState;
                float current = state.getFloatValue();
                float delta = ((Number) buttonContent.getValue()).floatValue();
                // The result is current minus delta; for example, 10 - 3 = 7.
                state.setFloatValue(current - delta);
                return kotlin.Unit.INSTANCE;
            case 1:
                MutableFloatState state1 = this.scrollState;
                state1.getClass();
                float current1 = state1.getFloatValue();
                float delta1 = ((Number) buttonContent.getValue()).floatValue();
                state1.setFloatValue(delta1 + current1);
                return kotlin.Unit.INSTANCE;
            case 2:
                float target = ((Number) buttonContent.getValue()).floatValue();
                MutableFloatState state2 = this.scrollState;
                state2.getClass();
                state2.setFloatValue(target);
                return kotlin.Unit.INSTANCE;
        }
        // Kinds other than 0, 1 and 2 reach this copy of the overwrite.
        float target = ((Number) buttonContent.getValue()).floatValue();
        MutableFloatState state = this.scrollState;
        state.getClass();
        state.setFloatValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
