package model.animation;

import serialization.TypeSerializer;

public final class KeyframePointsCompanion {
    /**
     * Always returns the shared KeyframePointsSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return KeyframePointsSerializer.INSTANCE;
    }
}
