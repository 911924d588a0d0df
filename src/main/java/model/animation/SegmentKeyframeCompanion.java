package model.animation;

import serialization.TypeSerializer;

public final class SegmentKeyframeCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared SegmentKeyframeSerializer.INSTANCE.
        return SegmentKeyframeSerializer.INSTANCE;
    }
}
