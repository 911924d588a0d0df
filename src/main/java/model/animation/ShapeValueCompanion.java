package model.animation;

import serialization.TypeSerializer;

public final class ShapeValueCompanion {
    /**
     * Always returns the shared ShapeValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ShapeValueSerializer.INSTANCE;
    }
}
