package model.animation;

import serialization.TypeSerializer;

public final class BooleanValueCompanion {
    /**
     * Always returns the shared BooleanValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return BooleanValueSerializer.INSTANCE;
    }
}
