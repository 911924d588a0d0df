package model.animation;

import serialization.TypeSerializer;

public final class VectorValueCompanion {
    /**
     * Always returns the shared VectorValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return VectorValueSerializer.INSTANCE;
    }
}
