/*
 * Serializable keyframe whose start and end values are lists, with a progress, a reversed flag and
 * two sets of curve points. The constructor receives a bit mask of the fields present in the input
 * and nulls or defaults the absent ones. It then builds an EasingCurveSpec from the resulting
 * values, and getValue delegates to that spec. Only progress is required.
 */
package model.animation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class ListKeyframe implements EasingSpec {
    public static final ListKeyframeCompanion Companion = new ListKeyframeCompanion();
    public static final Lazy[] SERIALIZERS;
    public final List startPoint;
    public final List endPoint;
    public final float progress;
    public final boolean reversed;
    public final KeyframePoints curveX;
    public final KeyframePoints curveY;
    public final EasingCurveSpec spec;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Six slots matching the six serialized fields; a null slot keeps no lazily built
        // serializer.
        SERIALIZERS = new Lazy[]{LazyKt.lazy(mode, new LazySerializerFactory(20)), LazyKt.lazy(mode, new LazySerializerFactory(21)), null, LazyKt.lazy(mode, new LazySerializerFactory(22)), null, null};
    }

    // seen: bit mask of the fields present in the serialized form
    public ListKeyframe(int seen, List startPoint, List endPoint, float progress, boolean reversed, KeyframePoints curveX, KeyframePoints curveY) {
        // Bit 2, progress, is mandatory; seen = 3 carries start and end but no progress, so it
        // throws MissingFieldException.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, ListKeyframeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 0, 1, 4 and 5 stand for start, end, curveX and curveY; a clear bit stores null and
        // ignores the argument passed.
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
        // Bit 3 clear means reversed defaults to false, whatever was passed.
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
        // Built from the fields after defaulting, so absent curve points yield linear easing.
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
        // Resolves to endPoint, or to startPoint when reversed, through the spec.
        return (List) this.spec.getValue();
    }
}
