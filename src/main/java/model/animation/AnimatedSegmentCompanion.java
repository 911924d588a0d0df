package model.animation;

import serialization.TypeSerializer;

public final class AnimatedSegmentCompanion {
    /**
     * The single shared companion, exposed as AnimatedSegment.Companion.
     */
    public static final AnimatedSegmentCompanion INSTANCE = new AnimatedSegmentCompanion();

    public final TypeSerializer serializer() {
        return AnimatedSegmentSerializer.INSTANCE;
    }
}
