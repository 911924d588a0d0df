/*
 * Stateless holder that hands out the shared PointKeyframeSerializer instance.
 */
package model.animation;

import kotlinx.serialization.KSerializer;

public final class PointKeyframeCompanion {
    public final KSerializer serializer() {
        return PointKeyframeSerializer.INSTANCE;
    }
}
