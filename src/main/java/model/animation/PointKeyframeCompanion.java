package model.animation;

import serialization.TypeSerializer;

public final class PointKeyframeCompanion {
    /**
     * Always returns the shared PointKeyframeSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return PointKeyframeSerializer.INSTANCE;
    }
}
