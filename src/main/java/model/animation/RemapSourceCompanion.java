package model.animation;

import serialization.TypeSerializer;

public final class RemapSourceCompanion {
    public final TypeSerializer serializer() {
        // Always returns the shared RemapSourceSerializer.INSTANCE.
        return RemapSourceSerializer.INSTANCE;
    }
}
