package model.animation;

import serialization.TypeSerializer;

public final class StaticValueCompanion {
    /**
     * Always returns the shared StaticValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return StaticValueSerializer.INSTANCE;
    }
}
