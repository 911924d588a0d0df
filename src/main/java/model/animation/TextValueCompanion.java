package model.animation;

import serialization.TypeSerializer;

public final class TextValueCompanion {
    /**
     * Always returns the shared TextValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return TextValueSerializer.INSTANCE;
    }
}
