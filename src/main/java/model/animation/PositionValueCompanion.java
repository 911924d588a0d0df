package model.animation;

import serialization.TypeSerializer;

public final class PositionValueCompanion {
    /**
     * Always returns the shared PositionValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return PositionValueSerializer.INSTANCE;
    }
}
