/*
 * Stateless singleton, exposed as AnimatedSegment.Companion, that returns the shared
 * AnimatedSegmentSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class AnimatedSegmentCompanion {
    public static final AnimatedSegmentCompanion INSTANCE = new AnimatedSegmentCompanion();

    public final KSerializer serializer() {
        return AnimatedSegmentSerializer.INSTANCE;
    }
}
