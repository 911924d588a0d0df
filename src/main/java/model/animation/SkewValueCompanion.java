package model.animation;

import serialization.TypeSerializer;

public final class SkewValueCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared SkewValueSerializer.INSTANCE.
        return SkewValueSerializer.INSTANCE;
    }
}
