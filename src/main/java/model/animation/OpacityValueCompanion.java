package model.animation;

import serialization.TypeSerializer;

public final class OpacityValueCompanion {
    /**
     * Always returns the shared OpacityValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return OpacityValueSerializer.INSTANCE;
    }
}
