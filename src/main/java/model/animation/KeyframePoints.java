/*
 * Serializable pair of x and y value lists, which EasingCurveSpec reads as bezier control
 * coordinates. The deserializing constructor rejects input that lacks either list. The serializers
 * for the two fields are created lazily, once per class.
 */
package model.animation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class KeyframePoints {
    public static final KeyframePointsCompanion Companion = new KeyframePointsCompanion();
    public static final Lazy[] POINT_SERIALIZERS;
    public final List xValues;
    public final List yValues;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // One lazy serializer per list field; PUBLICATION mode allows concurrent first accesses,
        // and all readers then see the first value published.
        POINT_SERIALIZERS = new Lazy[]{LazyKt.lazy(mode, new LazySerializerFactory(15)), LazyKt.lazy(mode, new LazySerializerFactory(16))};
    }

    // seen: bit mask of the fields present in the serialized form
    public KeyframePoints(int seen, List list, List list2) {
        // Bits 0 and 1 must both be set; seen = 1, for example, fails because the second list is
        // absent.
        if (3 == (seen & 3)) {
            this.xValues = list;
            this.yValues = list2;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, KeyframePointsSerializer.INSTANCE.getDescriptor());
        // throwMissingFieldException throws, so this line never runs; it only tells the compiler
        // the constructor ends here.
        throw null;
    }
}
