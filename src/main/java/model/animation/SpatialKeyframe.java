/*
 * Serializable keyframe with list endpoints, a progress, a reversed flag, two sets of curve points
 * and two path tangent lists. The constructor applies a presence bit mask, nulling or defaulting
 * each absent field. It then builds an EasingCurveSpec from the endpoints, progress, flag and
 * curve points only. The tangents are stored but take no part in getValue.
 */
package model.animation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class SpatialKeyframe implements EasingSpec {
    public static final SpatialKeyframeCompanion Companion = new SpatialKeyframeCompanion();
    public static final Lazy[] SERIALIZERS;
    public final List startPoint;
    public final List endPoint;
    public final float progress;
    public final boolean reversed;
    public final KeyframePoints curveX;
    public final KeyframePoints curveY;
    public final List pathTangentIn;
    public final List pathTangentOut;
    public final EasingCurveSpec spec;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Eight slots matching the eight serialized fields; a null slot keeps no lazily built
        // serializer.
        SERIALIZERS = new Lazy[]{LazyKt.lazy(mode, new LazySerializerFactory(23)), LazyKt.lazy(mode, new LazySerializerFactory(24)), null, LazyKt.lazy(mode, new LazySerializerFactory(25)), null, null, LazyKt.lazy(mode, new LazySerializerFactory(26)), LazyKt.lazy(mode, new LazySerializerFactory(27))};
    }

    // seen: bit mask of the fields present in the serialized form
    public SpatialKeyframe(int seen, List startPoint, List endPoint, float progress, boolean reversed, KeyframePoints curveX, KeyframePoints curveY, List pathTangentIn, List pathTangentOut) {
        // Progress, bit 2, is required; input lacking it throws MissingFieldException before any
        // field is set.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, SpatialKeyframeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 0, 1, 4, 5, 6 and 7 mark start, end, curveX, curveY, pathTangentIn and
        // pathTangentOut; each clear bit stores null regardless of the argument.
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
        // reversed is false unless bit 3 is set.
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
        // seen = 0xC4, for example, keeps progress and both tangents and nulls the endpoints and
        // curves.
        if ((seen & 0x40) == 0) {
            this.pathTangentIn = null;
        } else {
            this.pathTangentIn = pathTangentIn;
        }
        if ((seen & 0x80) == 0) {
            this.pathTangentOut = null;
        } else {
            this.pathTangentOut = pathTangentOut;
        }
        // Tangents are not passed on, so they have no effect on easing; null curve points or
        // reversed = true give linear easing.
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
        // The spec chooses endPoint, or startPoint when reversed.
        return (List) this.spec.getValue();
    }
}
