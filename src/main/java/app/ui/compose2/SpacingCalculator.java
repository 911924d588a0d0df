/*
 * Computes a Dp spacing by interpolating linearly between start and end values read from two state
 * holders. It then divides the result by scale and adds a size read from a third state.
 */
package app.ui.compose2;

public final class SpacingCalculator implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 fraction;
    public final androidx.compose.runtime.MutableState startState;
    public final androidx.compose.runtime.MutableState endState;
    public final androidx.compose.runtime.State sizeState;

    public final DualSlotRowContent owner;

    /**
     * Number of steps between start and end. A value of 1 makes the divisor zero, so float
     * division yields an infinite step, or NaN when start and end are equal.
     */
    public final int steps;
    public final float scale;

    public SpacingCalculator(DualSlotRowContent owner, int steps, kotlin.jvm.functions.Function0 fraction, float scale, androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState endState, androidx.compose.runtime.State sizeState) {
        this.owner = owner;
        this.steps = steps;
        this.fraction = fraction;
        this.scale = scale;
        this.startState = startState;
        this.endState = endState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        Object startRaw = startState.getValue();
        float fraction1 = ((Number) startRaw).floatValue();
        Object endRaw = endState.getValue();
        float endSpacing = ((Number) endRaw).floatValue();
        Object fractionRaw = fraction.invoke();
        float fraction = ((Number) fractionRaw).floatValue();
        Object sizeRaw = sizeState.getValue();
        float size = ((androidx.compose.ui.unit.Dp) sizeRaw).getValue();
        // Interpolates between the start and end spacing over the step count.
        float step = (endSpacing - fraction1) / (steps - 1);
        float interpolated = fraction1 + step * fraction;
        float spacing = interpolated / scale + size;
        return DotNamesKt.boxDp(spacing);
    }
}
