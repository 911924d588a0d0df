package model.animation;

import serialization.TypeSerializer;

public final class SpatialKeyframeCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared SpatialKeyframeSerializer.INSTANCE.
        return SpatialKeyframeSerializer.INSTANCE;
    }
}
