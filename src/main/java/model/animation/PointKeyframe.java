/*
 * Serializable keyframe between two PointValue endpoints, with a progress, a reversed flag and two
 * sets of curve points. The constructor applies a presence bit mask, defaulting absent fields to
 * null or false, and then wraps the results in an EasingCurveSpec. The getValue method reads its
 * answer from that spec.
 */
package model.animation;

import kotlinx.serialization.internal.PluginExceptionsKt;

import points.PointValue;

import kotlinx.serialization.Serializable;

@Serializable
public final class PointKeyframe implements EasingSpec {
    public static final PointKeyframeCompanion Companion = new PointKeyframeCompanion();
    public final PointValue startPoint;
    public final PointValue endPoint;
    public final float progress;
    public final boolean reversed;
    public final KeyframePoints curveX;
    public final KeyframePoints curveY;
    public final EasingCurveSpec spec;

    // seen: bit mask of the fields present in the serialized form
    public PointKeyframe(int seen, PointValue startPoint, PointValue endPoint, float progress, boolean reversed, KeyframePoints curveX, KeyframePoints curveY) {
        // Progress, bit 2, is the only required field; without it MissingFieldException is thrown.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, PointKeyframeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit stores null even when a non-null argument was passed; bits 0, 1, 4 and 5
        // cover start, end, curveX and curveY.
        if ((seen & 1) == 0) {
            this.startPoint = null;
        } else {
            this.startPoint = startPoint;
        }
        if ((seen & 2) == 0) {
            this.endPoint = null;
        } else {
            this.endPoint = endPoint;
        }
        this.progress = progress;
        // Bit 3 controls reversed; absent means false.
        this.reversed = (seen & 8) == 0 ? false : reversed;
        if ((seen & 0x10) == 0) {
            this.curveX = null;
        } else {
            this.curveX = curveX;
        }
        if ((seen & 0x20) == 0) {
            this.curveY = null;
        } else {
            this.curveY = curveY;
        }
        // Null curve points or reversed = true give the spec linear easing.
        this.spec = new EasingCurveSpec(this.startPoint, this.endPoint, progress, this.reversed, this.curveX, this.curveY);
    }

    @Override
    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final Object getStartValue() {
        return this.startPoint;
    }

    @Override
    public final Object getEndValue() {
        return this.endPoint;
    }

    @Override
    public final Object getValue() {
        // End point normally, start point when reversed.
        return (PointValue) this.spec.getValue();
    }
}
