package model.animation;

import serialization.TypeSerializer;

public final class RotationValueCompanion {
    /**
     * Always returns the shared RotationValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return RotationValueSerializer.INSTANCE;
    }
}
