/*
 * Serializable keyframe whose endpoints are TimeRemapSegment values, with a progress, a reversed
 * flag and two sets of curve points. The constructor uses a presence bit mask to null or default
 * the absent fields. It then builds an EasingCurveSpec from the results, and getValue returns the
 * spec's choice cast back to TimeRemapSegment. Serializers for some fields are created lazily.
 */
package model.animation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import timing.TimeRemapSegment;

@Serializable
public final class SegmentKeyframe implements EasingSpec {
    public static final SegmentKeyframeCompanion Companion = new SegmentKeyframeCompanion();
    public static final Lazy[] SERIALIZERS;
    public final TimeRemapSegment startPoint;
    public final TimeRemapSegment endPoint;
    public final float progress;
    public final boolean reversed;
    public final KeyframePoints curveX;
    public final KeyframePoints curveY;
    public final EasingCurveSpec spec;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Six slots matching the six serialized fields; null slots keep no lazily built
        // serializer.
        SERIALIZERS = new Lazy[]{LazyKt.lazy(mode, new LazySerializerFactory(17)), LazyKt.lazy(mode, new LazySerializerFactory(18)), null, LazyKt.lazy(mode, new LazySerializerFactory(19)), null, null};
    }

    // seen: bit mask of the fields present in the serialized form
    public SegmentKeyframe(int seen, TimeRemapSegment startPoint, TimeRemapSegment endPoint, float progress, boolean reversed, KeyframePoints curveX, KeyframePoints curveY) {
        // Bit 2 must be set because progress has no default; seen = 0x33 still throws
        // MissingFieldException, since it lacks that bit.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, SegmentKeyframeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit stores null and drops the passed argument; bits 0, 1, 4 and 5 map to start,
        // end, curveX and curveY.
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
        // Bit 3 clear leaves reversed false.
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
        // Uses the fields after defaulting, so missing curve points or reversed = true give linear
        // easing.
        this.spec = new EasingCurveSpec(this.startPoint, this.endPoint, progress, this.reversed, this.curveX, this.curveY);
    }

    @Override
    public final Object getEndValue() {
        return this.endPoint;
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
    public final Object getValue() {
        // endPoint unless reversed, in which case startPoint.
        return (TimeRemapSegment) this.spec.getValue();
    }
}
