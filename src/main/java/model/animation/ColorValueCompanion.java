package model.animation;

import serialization.TypeSerializer;

public final class ColorValueCompanion {
    /**
     * Always returns the shared ColorValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return ColorValueSerializer.INSTANCE;
    }
}
