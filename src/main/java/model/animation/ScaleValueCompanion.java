package model.animation;

import serialization.TypeSerializer;

public final class ScaleValueCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared ScaleValueSerializer.INSTANCE.
        return ScaleValueSerializer.INSTANCE;
    }
}
