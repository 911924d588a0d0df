/*
 * Stateless holder that hands out the shared SegmentKeyframeSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class SegmentKeyframeCompanion {
    public final KSerializer serializer() {
        return SegmentKeyframeSerializer.INSTANCE;
    }
}
