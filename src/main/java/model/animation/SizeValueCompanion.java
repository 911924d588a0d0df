package model.animation;

import serialization.TypeSerializer;

public final class SizeValueCompanion {
    /**
     * Always returns the shared SizeValueSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return SizeValueSerializer.INSTANCE;
    }
}
