/*
 * Holds one easing segment between a start and an end value at a given progress, and builds two
 * Easing curves from a pair of KeyframePoints. The forward curve uses the first x and y entries of
 * each point list. The reverse curve uses the second entries. Missing input or a reversed segment
 * falls back to linear easing. getValue then picks the start or the end value depending on the
 * reversed flag.
 */
package model.animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

import app.ui.helpers.ComposeHelpersKt;

public final class EasingCurveSpec implements EasingSpec {
    public final Easing curve;
    public final Object endValue;
    public final float progress;
    public final boolean reversed;
    public final Easing reverseCurve;
    public final Object startValue;

    /**
     * keyframePoints supplies the bezier's second control point (x2, y2) and keyframePoints2 its
     * first (x1, y1); the arguments are crossed in the CubicBezierCurve call.
     */
    public EasingCurveSpec(Object startValue, Object endValue, float progress, boolean reversed, KeyframePoints keyframePoints, KeyframePoints keyframePoints2) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.progress = progress;
        this.reversed = reversed;
        Easing linear = EasingKt.getLinearEasing();
        // Linear whenever reversed is true, either argument is null, or any of the four lists is
        // empty. List entries must be Numbers. x values are clamped to [-1, 1] and y values to
        // [-100, 100], so an x of 1.5 becomes 1 and a y of -250 becomes -100.
        this.curve = !reversed ? keyframePoints != null ? keyframePoints2 != null ? !keyframePoints.xValues.isEmpty() ? !keyframePoints.yValues.isEmpty() ? !keyframePoints2.xValues.isEmpty() ? !keyframePoints2.yValues.isEmpty() ? new CubicBezierCurve(ComposeHelpersKt.coerceInFloat(((Number) keyframePoints2.xValues.get(0)).floatValue(), -1.0f, 1.0f), ComposeHelpersKt.coerceInFloat(((Number) keyframePoints2.yValues.get(0)).floatValue(), -100.0f, 100.0f), ComposeHelpersKt.coerceInFloat(((Number) keyframePoints.xValues.get(0)).floatValue(), -1.0f, 1.0f), ComposeHelpersKt.coerceInFloat(((Number) keyframePoints.yValues.get(0)).floatValue(), -100.0f, 100.0f)) : linear : linear : linear : linear : linear : linear : linear;
        // Curve from the second entries; without them the first curve is reused
        this.reverseCurve = (reversed || keyframePoints == null || keyframePoints2 == null) ? linear : keyframePoints.xValues.size() < 2 ? this.curve : keyframePoints.yValues.size() < 2 ? this.curve : keyframePoints2.xValues.size() < 2 ? this.curve : keyframePoints2.yValues.size() >= 2 ? new CubicBezierCurve(ComposeHelpersKt.coerceInFloat(((Number) keyframePoints2.xValues.get(1)).floatValue(), -1.0f, 1.0f), ComposeHelpersKt.coerceInFloat(((Number) keyframePoints2.yValues.get(1)).floatValue(), -100.0f, 100.0f), ComposeHelpersKt.coerceInFloat(((Number) keyframePoints.xValues.get(1)).floatValue(), -1.0f, 1.0f), ComposeHelpersKt.coerceInFloat(((Number) keyframePoints.yValues.get(1)).floatValue(), -100.0f, 100.0f)) : this.curve;
    }

    @Override
    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final Object getStartValue() {
        return this.startValue;
    }

    @Override
    public final Object getEndValue() {
        return this.endValue;
    }

    @Override
    public final Object getValue() {
        // A reversed segment resolves to its start value; otherwise it resolves to its end value.
        return this.reversed ? this.startValue : this.endValue;
    }
}
