/*
 * Stateless holder that hands out the shared SpatialKeyframeSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class SpatialKeyframeCompanion {
    public final KSerializer serializer() {
        return SpatialKeyframeSerializer.INSTANCE;
    }
}
